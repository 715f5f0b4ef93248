// Stand-in for Compose foundation's Modifier.background: the colour over the part it applies to.
package unnamed;

public final class BackgroundModifiers {
    /** Modifier.background(color, shape). */
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then(new Background(color));
    }
}
