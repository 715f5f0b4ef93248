// The theme's effects: glow level, scanlines, reduced motion.
package unnamed;

public class TerminalEffects {
    public final float glowLevel;
    public final boolean scanlines;
    public final boolean reducedMotion;

    public TerminalEffects(float glowLevel, boolean scanlines, boolean reducedMotion) {
        this.glowLevel = glowLevel;
        this.scanlines = scanlines;
        this.reducedMotion = reducedMotion;
    }
}
