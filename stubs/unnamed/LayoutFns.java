// Stand-in for Compose's Size times ScaleFactor (both packed as two floats, width high) and layout composables:
// Spacer (WorldZonesScreen's name), a row of content, LazyColumn (over LazyLists' column), BoxWithConstraints.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutFns {
    public static long scaleSize(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, null);
    }

    /** A row holding content. */
    public static void row(float alpha, ComposableLambdaImpl content, UiComposer composer, int changed, int defaults) {
        Layouts.node(composer, new Linear(false, 0f, 0f, 0), EmptyModifier.INSTANCE, () -> content.invoke(composer, 6));
    }

    /**
     * Padding, reversal, arrangement, alignment, fling and userScroll are ignored, unlike
     * LazyColumn, which applies them.
     */
    public static void lazyColumn(int changed, int defaults, Object padding, Object reverse, Object arrangement, Object alignment, Function1 content, UiComposer composer,
            LazyListState state, UiModifier modifier, Object fling, boolean userScroll) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        LazyLists.column(composer, modifier, state, scope.items.size(), i -> scope.items.get((Integer) i).invoke(composer, 0));
    }

    /** BoxWithConstraints(modifier) { content }. */
    public static void boxWithConstraints(UiModifier modifier, Object align, ComposableLambdaImpl content, UiComposer composer, int changed, int defaults) {
        // Content gets a null scope rather than BoxWithConstraints' constraints, and align is
        // ignored.
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, () -> content.invoke(null, composer, 6));
    }
}
