// Stand-in for an R8-merged holder of library statics: b0 and B start and end a legacy text field's input session
// (compose-foundation, not served); L is listOf(element), d CoreTextField, F indices, d0 throwIndexOverflow.
package unnamed;

public class om0 {
    public static void b0(ok1 service, oi0 state, Object value, w90 options, Object offsetMapping) {
        throw new UnsupportedOperationException("compose-foundation startInputSession is not served");
    }

    public static void B(oi0 state) {
        throw new UnsupportedOperationException("compose-foundation endInputSession is not served");
    }

    /** CoreTextField: decoration around the inner field, a text taking typed keys. */
    public static void d(kk1 value, b50 onValueChange, UiModifier modifier, rl1 style, pr1 transformation, b50 onTextLayout, SolidColor cursor,
            boolean softWrap, int maxLines, int minLines, w90 ime, le0 actions, boolean enabled, ComposableLambdaImpl decoration, UiComposer composer, int changed,
            int changed1) {
        s20 focus = (s20) modifier.foldIn((f50) (acc, e) -> e instanceof s20 ? e : acc, null);
        ComposableLambdaImpl inner = new ComposableLambdaImpl(0, true, (f50) (c, ch) -> {
            Layouts.node((UiComposer) c, BoxPolicy.TOP_START, new TextMod(value.a.a, style, maxLines, softWrap, false, null, null, 0L, 0L, null)
                    .then(new TextField(value, onValueChange, focus, actions)), null);
            return tp1.a;
        });
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, () -> decoration.invoke(inner, composer, 6));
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
