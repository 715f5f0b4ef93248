// Stand-in for wc0 under WorldZonesScreen's names: divider is the app's 1 dp line in the theme's divider colour across
// the width.
package unnamed;

public class CommonFns extends wc0 {
    public static void divider(UiModifier modifier, UiComposer composer, int changed) {
        long color = ((TerminalColors) composer.consume(TerminalTheme.localColors)).divider;
        Layouts.node(composer, BoxPolicy.TOP_START, BackgroundModifiers.background(SizeModifiers.height((modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.fillMaxWidth), 1f), color, null), null);
    }
}
