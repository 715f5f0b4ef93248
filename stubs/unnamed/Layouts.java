// Stand-in for Compose UI's Layout (a reusable node): emits a LayoutTreeNode with its measure policy and modifier,
// then its children; Canvas(modifier, onDraw) draws onDraw over an empty box.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Layouts {
    public static void node(UiComposer c, MeasurePolicy policy, UiModifier modifier, Runnable children) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode();
        } else {
            c.useNode();
        }
        NodeUpdater.set(UiConstants.setPolicy, c, policy);
        NodeUpdater.set(UiConstants.setModifier, c, modifier);
        if (children != null) {
            children.run();
        }
        c.end(true);
    }

    /** Canvas(modifier, onDraw). */
    public static void Canvas(UiModifier modifier, Function1 onDraw, UiComposer composer, int changed) {
        BoxLayouts.box(modifier.then(new DrawBehindElement(onDraw)), composer, 0);
    }
}
