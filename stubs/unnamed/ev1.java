// Stand-in for an R8-merged holder of library statics (B is RectangleShape, w the app's glow frame).
package unnamed;

public final class ev1 {
    /** RectangleShape. */
    public static final Object B = new Object();

    /** The app's glow frame: fill and border in shape with a glow around the border. */
    public static UiModifier w(UiModifier modifier, Object shape, long border, long fill, float glow, float width) {
        return modifier.then(new GlowFrame(shape, border, fill, glow, width));
    }
}
