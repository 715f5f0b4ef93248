// Stand-in for Compose foundation's DraggableNode: the drag settings an element writes into it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AxisNode extends ModifierNode {
    public Function1 canDrag;
    public boolean enabled;
    public Object interactionSource;
    public Axis orientation;
    public Anchor state;
    public boolean startDragImmediately;
    public Function3 onDragStarted;
    public Function3 onDragStopped;

    public AxisNode(Function1 canDrag, boolean enabled, Object interactionSource, Axis orientation) {
        reconfigure(canDrag, enabled, interactionSource, orientation, false);
    }

    /** update(canDrag, enabled, interactionSource, orientation, resetPointerInput). */
    public void reconfigure(Function1 canDrag, boolean enabled, Object interactionSource, Axis orientation, boolean reset) {
        // The reset flag is ignored in this stub, unlike Compose's update, which restarts pointer
        // input handling when it is true.
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }
}
