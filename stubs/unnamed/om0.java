// Stand-in for an R8-merged holder of library statics: b0 and B start and end a legacy text field's input
// session (compose-foundation, not served); W is rememberComposableLambda, L is listOf(element), n is
// Modifier.background, F indices, d0 throwIndexOverflow.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public class om0 {
    public static void b0(ok1 service, oi0 state, Object value, w90 options, Object offsetMapping) {
        throw new UnsupportedOperationException("compose-foundation startInputSession is not served");
    }

    public static void B(oi0 state) {
        throw new UnsupportedOperationException("compose-foundation endInputSession is not served");
    }

    public static il W(int key, Object block, w50 composer) {
        return new il(ComposableLambdaKt.rememberComposableLambda(key, true, new il.Block(block), composer.a, 0));
    }

    /** Modifier.background(color, shape). */
    public static jo0 n(jo0 modifier, long color, Object shape) {
        return modifier.c(new Background(color));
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
