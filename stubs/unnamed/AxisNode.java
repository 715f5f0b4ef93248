// Stand-in for Compose foundation's DraggableNode: the drag settings an element writes into it.
package unnamed;

public final class AxisNode extends ModifierNode {
    public b50 canDrag;
    public boolean enabled;
    public Object interactionSource;
    public Axis orientation;
    public Anchor state;
    public boolean startDragImmediately;
    public TriFunction onDragStarted;
    public TriFunction onDragStopped;

    public AxisNode(b50 canDrag, boolean enabled, Object interactionSource, Axis orientation) {
        reconfigure(canDrag, enabled, interactionSource, orientation, false);
    }

    /** update(canDrag, enabled, interactionSource, orientation, resetPointerInput). */
    public void reconfigure(b50 canDrag, boolean enabled, Object interactionSource, Axis orientation, boolean reset) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
    }
}
