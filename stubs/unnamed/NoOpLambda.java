// Stand-in for an R8-merged lambda class; every body is {} here: tags 4 to 9 are TerminalComposablesKt's semantics
// blocks, tag 19 the empty frame callback.
package unnamed;

public final class NoOpLambda implements b50 {
    public final byte tag;

    public NoOpLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object i(Object a) {
        return tp1.a;
    }
}
