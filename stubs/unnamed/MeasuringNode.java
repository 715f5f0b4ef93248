// Stand-in for Compose's LayoutModifierNode.
package unnamed;

/**
 * Intrinsics have no defaults here, unlike LayoutModifierNode's.
 */
public interface MeasuringNode {
    MeasureOutcome measure(MeasureHost host, MeasurableChild child, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width);
}
