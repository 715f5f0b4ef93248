// Stand-in for Compose's Alignment: the offset of a size within a space (both packed IntSize).
package unnamed;

public interface PlacementAlignment {
    long align(long size, long space, LayoutDir layoutDirection);
}
