// Stand-in for kotlin.Pair under its minified name: d is first, e is second.
package unnamed;

public final class dw0 {
    public final Object d;
    public final Object e;

    public dw0(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}
