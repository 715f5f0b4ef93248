// Stand-in for an R8-merged holder of library statics: b0 and B start and end a legacy text field's input
// session (compose-foundation, not served); W is rememberComposableLambda, L is listOf(element), n is
// Modifier.background, t clickable, D focusRequester, P onGloballyPositioned, d CoreTextField, v combinedClickable,
// F indices, d0 throwIndexOverflow.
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

    /** clickable(interactionSource, enabled, label, role, onClick); defaults: 4 enabled, 8 label, 16 role. */
    public static jo0 t(jo0 modifier, Object source, boolean enabled, String label, r51 role, q40 onClick, int mask) {
        return modifier.c(new Clickable((mask & 4) != 0 || enabled, onClick, null));
    }

    public static jo0 D(jo0 modifier, s20 focusRequester) {
        return modifier.c(focusRequester);
    }

    public static jo0 P(jo0 modifier, b50 onPositioned) {
        return modifier.c(new Positioned(onPositioned));
    }

    /** CoreTextField: decoration around the inner field, a text taking typed keys. */
    public static void d(kk1 value, b50 onValueChange, jo0 modifier, rl1 style, pr1 transformation, b50 onTextLayout, je1 cursor,
            boolean softWrap, int maxLines, int minLines, w90 ime, le0 actions, boolean enabled, il decoration, w50 composer, int changed,
            int changed1) {
        s20 focus = (s20) modifier.a((f50) (acc, e) -> e instanceof s20 ? e : acc, null);
        il inner = new il(0, true, (f50) (c, ch) -> {
            Layouts.node((w50) c, BoxPolicy.TOP_START, new TextMod(value.a.a, style, maxLines, softWrap, false, null, null, 0L, 0L, null)
                    .c(new TextField(value, onValueChange, focus, actions)), null);
            return tp1.a;
        });
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, () -> decoration.c(inner, composer, 6));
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

    public static jo0 v(jo0 modifier, up0 source, r51 role, q40 onLongClick, q40 onClick, int defaults) {
        return modifier.c(new Clickable(true, onClick, onLongClick));
    }
}
