// Stand-in for an R8-merged lambda class of library lambdas; tag 19 is the empty frame callback {}.
package unnamed;

public final class q20 implements b50 {
    public final byte tag;

    public q20(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object i(Object a) {
        return tp1.a;
    }
}
