// Stand-in for Compose's Measurable.
package unnamed;

/**
 * Lacks Measurable's parentData.
 */
public interface MeasurableChild {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    PlacedChild measure(long constraints);
}
