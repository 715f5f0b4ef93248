// The app's terminal theme: its composition locals (colours, effects, dimensions, typography, haptics), by default
// the LIGHT preset's colours and no haptics, and the glow style merged into text styles.
package unnamed;

public class TerminalTheme {
    public static final LocalKey localColors = new LocalKey(() -> new ThemeColors(Theme.LIGHT.colors), (byte) 1);
    public static final LocalKey localEffects = new LocalKey(() -> new TerminalEffects(1f, false, false), (byte) 1);
    public static final LocalKey localDimens = new LocalKey(TerminalDimens::new, (byte) 1);
    public static final LocalKey localTypography = new LocalKey(TypeScale::new, (byte) 1);
    public static final LocalKey localHaptics = new LocalKey(() -> null, (byte) 1);

    /** A glow of color around text, radius (dp) scaled by the effects' glow level; none at level 0. */
    public static TextStyling glowStyle(long color, float radius, UiComposer composer) {
        float glow = ((TerminalEffects) composer.consume(localEffects)).glowLevel;
        return new TextStyling(16L, 0L, null, null, 0L, glow > 0f ? new TextStyling.Shadow(color, radius * glow) : null, 0, 0L, 0);
    }
}
