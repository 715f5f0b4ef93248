/*
 * Describes a vertical-axis layout node by value. create builds an AxisNode from the five
 * settings, and update writes them into an existing node, telling reconfigure whether the
 * alignment changed. equals and hashCode compare the same settings, so two specs with equal fields
 * count as the same element.
 */
package unnamed;

public final class LayoutNodeSpec
extends NodeElement {
    public static final NodeLambda NODE_TYPE = new NodeLambda((byte)25);
    public final Anchor alignment;
    public final boolean matchParent;
    public final boolean wrapContent;
    public final TriFunction horizontalArrangement;
    public final TriFunction verticalArrangement;

    public LayoutNodeSpec(Anchor alignment, boolean matchParent, boolean wrapContent, TriFunction horizontalArrangement, TriFunction verticalArrangement) {
        this.alignment = alignment;
        this.matchParent = matchParent;
        this.wrapContent = wrapContent;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (LayoutNodeSpec.class != object.getClass()) return false;
        LayoutNodeSpec other = (LayoutNodeSpec)object;
        if (!CommonFns.areEqual(this.alignment, other.alignment)) return false;
        if (this.matchParent != other.matchParent) return false;
        if (this.wrapContent != other.wrapContent) return false;
        if (!CommonFns.areEqual(this.horizontalArrangement, other.horizontalArrangement)) return false;
        return CommonFns.areEqual(this.verticalArrangement, other.verticalArrangement);
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in order with the multiplier 31; Axis.Vertical is the same for
        // every spec, so it always adds the same amount.
        int result = this.alignment.hashCode() * 31;
        int mixed = Support.hashStep(Support.hashStep((Axis.Vertical.hashCode() + result) * 31, 961, this.matchParent), 31, this.wrapContent);
        int withHorizontal = (this.horizontalArrangement.hashCode() + mixed) * 31;
        return (this.verticalArrangement.hashCode() + withHorizontal) * 31 + 1237;
    }

    @Override
    public final ModifierNode create() {
        // matchParent and the vertical axis go into the constructor; the other settings are
        // written afterwards.
        AxisNode node = new AxisNode(NODE_TYPE, this.matchParent, null, Axis.Vertical);
        node.alignment = this.alignment;
        node.wrapContent = this.wrapContent;
        node.horizontalArrangement = this.horizontalArrangement;
        node.verticalArrangement = this.verticalArrangement;
        return node;
    }

    @Override
    public final void update(ModifierNode uiNode) {
        AxisNode node = (AxisNode)uiNode;
        boolean alignmentChanged;
        // Only an alignment change is detected; the other settings are assigned unconditionally,
        // and the flag is passed to reconfigure together with NODE_TYPE, matchParent and the
        // vertical axis.
        if (!CommonFns.areEqual(node.alignment, this.alignment)) {
            node.alignment = this.alignment;
            alignmentChanged = true;
        } else {
            alignmentChanged = false;
        }
        node.horizontalArrangement = this.horizontalArrangement;
        node.verticalArrangement = this.verticalArrangement;
        node.wrapContent = this.wrapContent;
        node.reconfigure(NODE_TYPE, this.matchParent, null, Axis.Vertical, alignmentChanged);
    }
}
