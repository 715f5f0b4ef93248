// Stand-in for an R8-merged holder of library statics: b0 and B start and end a legacy text field's input session
// (compose-foundation, not served); L is listOf(element), F indices, d0 throwIndexOverflow.
package unnamed;

public class om0 {
    public static void b0(ok1 service, oi0 state, Object value, ImeOptions options, Object offsetMapping) {
        throw new UnsupportedOperationException("compose-foundation startInputSession is not served");
    }

    public static void B(oi0 state) {
        throw new UnsupportedOperationException("compose-foundation endInputSession is not served");
    }

    public static java.util.List L(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static zb0 F(java.util.Collection c) {
        return new zb0(0, c.size() - 1, 1);
    }

    public static void d0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
