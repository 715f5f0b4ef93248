// The theme's effects under their minified name: a the glow level, c reduced motion.
package unnamed;

public final class hq extends TerminalEffects {
    public final float a;
    public final boolean c;

    public hq(float glowLevel, boolean scanlines, boolean reducedMotion) {
        super(glowLevel, scanlines, reducedMotion);
        a = glowLevel;
        c = reducedMotion;
    }
}
