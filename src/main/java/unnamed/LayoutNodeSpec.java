/*
 * Describes a vertical draggable element by value. create builds an AxisNode from the five
 * settings, and update writes them into an existing node, telling reconfigure whether the
 * state changed. equals and hashCode compare the same settings, so two specs with equal fields
 * count as the same element.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeSpec
extends NodeElement {
    public static final NodeLambda CAN_DRAG = new NodeLambda((byte)25);
    public final Anchor state;
    public final boolean enabled;
    public final boolean startDragImmediately;
    public final Function3 onDragStarted;
    public final Function3 onDragStopped;

    public LayoutNodeSpec(Anchor alignment, boolean matchParent, boolean wrapContent, Function3 horizontalArrangement, Function3 verticalArrangement) {
        this.state = alignment;
        this.enabled = matchParent;
        this.startDragImmediately = wrapContent;
        this.onDragStarted = horizontalArrangement;
        this.onDragStopped = verticalArrangement;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (LayoutNodeSpec.class != object.getClass()) return false;
        LayoutNodeSpec other = (LayoutNodeSpec)object;
        if (!Intrinsics.areEqual(this.state, other.state)) return false;
        if (this.enabled != other.enabled) return false;
        if (this.startDragImmediately != other.startDragImmediately) return false;
        if (!Intrinsics.areEqual(this.onDragStarted, other.onDragStarted)) return false;
        return Intrinsics.areEqual(this.onDragStopped, other.onDragStopped);
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in order with the multiplier 31; Axis.Vertical is the same for
        // every spec, so it always adds the same amount.
        int result = this.state.hashCode() * 31;
        int mixed = HashSteps.hashStep(HashSteps.hashStep((Axis.Vertical.hashCode() + result) * 31, 961, this.enabled), 31, this.startDragImmediately);
        int withHorizontal = (this.onDragStarted.hashCode() + mixed) * 31;
        return (this.onDragStopped.hashCode() + withHorizontal) * 31 + 1237;
    }

    @Override
    public final ModifierNode create() {
        // enabled and the vertical axis go into the constructor; the other settings are
        // written afterwards.
        AxisNode node = new AxisNode(CAN_DRAG, this.enabled, null, Axis.Vertical);
        node.state = this.state;
        node.startDragImmediately = this.startDragImmediately;
        node.onDragStarted = this.onDragStarted;
        node.onDragStopped = this.onDragStopped;
        return node;
    }

    @Override
    public final void update(ModifierNode uiNode) {
        AxisNode node = (AxisNode)uiNode;
        boolean alignmentChanged;
        // Only a state change is detected; the other settings are assigned unconditionally,
        // and the flag is passed to reconfigure together with CAN_DRAG, enabled and the
        // vertical axis.
        if (!Intrinsics.areEqual(node.state, this.state)) {
            node.state = this.state;
            alignmentChanged = true;
        } else {
            alignmentChanged = false;
        }
        node.onDragStarted = this.onDragStarted;
        node.onDragStopped = this.onDragStopped;
        node.startDragImmediately = this.startDragImmediately;
        node.reconfigure(CAN_DRAG, this.enabled, null, Axis.Vertical, alignmentChanged);
    }
}
