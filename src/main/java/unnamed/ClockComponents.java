// The clock's composables: the screen container (a full-size column on the theme background, padded, its content
// centred) and ScaledText (text runs fitted to the width between two sizes, with a description).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public class ClockComponents {
    public static void ScreenContainer(UiModifier modifier, ComposableLambdaImpl content, UiComposer composer, int changed, int defaults) {
        TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
        UiModifier m = PaddingModifiers.padding(BackgroundModifiers.background(((defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.fillMaxSize), colors.background, null), 16f, 24f);
        Layouts.node(composer, new Linear(true, 4f, 0f, 0), m, () -> content.invoke(null, composer, 6));
    }

    public static void ScaledText(List layout, Function0 segments, Function0 description, TextStyling style, long maxSp, long minSp, UiModifier modifier,
            UiComposer composer, int changed, int defaults) {
        UiModifier m = (defaults & 64) != 0 ? EmptyModifier.INSTANCE : modifier;
        Layouts.node(composer, BoxPolicy.TOP_START, m.then(new TextMod(null, style, 1, false, false, segments, layout, maxSp, minSp, description)), null);
    }
}
