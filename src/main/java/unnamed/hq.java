// The theme's effects under their minified name.
package unnamed;

public final class hq extends TerminalEffects {
    public hq(float glowLevel, boolean scanlines, boolean reducedMotion) {
        super(glowLevel, scanlines, reducedMotion);
    }
}
