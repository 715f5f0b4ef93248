// The terminal theme under its minified name: a colours, b effects, c dimensions, d typography, e haptics; b() is glowStyle.
package unnamed;

public final class nq extends TerminalTheme {
    public static final vx a = localColors;
    public static final vx b = localEffects;
    public static final vx c = localDimens;
    public static final vx d = localTypography;
    public static final vx e = localHaptics;

    public static rl1 b(long color, float radius, w50 composer) {
        return glowStyle(color, radius, composer);
    }
}
