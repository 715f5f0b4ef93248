// The terminal theme under its minified name: a colours, b effects, c dimensions, d typography, e haptics; b() is glowStyle.
package unnamed;

public final class nq extends TerminalTheme {
    public static final LocalKey a = localColors;
    public static final LocalKey b = localEffects;
    public static final LocalKey c = localDimens;
    public static final LocalKey d = localTypography;
    public static final LocalKey e = localHaptics;

    public static TextStyling b(long color, float radius, UiComposer composer) {
        return glowStyle(color, radius, composer);
    }
}
