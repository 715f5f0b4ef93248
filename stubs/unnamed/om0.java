// Stand-in for an R8-merged holder of library statics: b0 and B start and end a legacy text field's input session
// (compose-foundation, not served).
package unnamed;

public class om0 {
    public static void b0(ok1 service, oi0 state, Object value, ImeOptions options, Object offsetMapping) {
        throw new UnsupportedOperationException("compose-foundation startInputSession is not served");
    }

    public static void B(oi0 state) {
        throw new UnsupportedOperationException("compose-foundation endInputSession is not served");
    }
}
