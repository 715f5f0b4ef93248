// The clock's composables under their minified name (and a, Canvas): c is ScreenContainer, i is ScaledText, k is sectionHeader.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class js extends ClockWidgets {
    /** Canvas(modifier, onDraw). */
    public static void a(UiModifier modifier, Function1 onDraw, UiComposer composer, int changed) {
        BoxLayouts.box(modifier.then(new DrawBehindElement(onDraw)), composer, 0);
    }

    public static void c(UiModifier modifier, ComposableLambdaImpl content, UiComposer composer, int changed, int defaults) {
        ScreenContainer(modifier, content, composer, changed, defaults);
    }

    public static void i(List layout, kotlin.jvm.functions.Function0 segments, kotlin.jvm.functions.Function0 description, TextStyling style, long maxSp, long minSp, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        ScaledText(layout, segments, description, style, maxSp, minSp, modifier, composer, changed, defaults);
    }

    public static void k(String title, UiComposer composer, int changed) {
        sectionHeader(title, composer, changed);
    }
}
