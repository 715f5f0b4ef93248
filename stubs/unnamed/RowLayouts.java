// Stand-in for foundation's rowMeasurePolicy under WorldZonesScreen's name (= b61.a).
package unnamed;

public final class RowLayouts {
    public static RowPolicy policy(SpacedArrangement arrangement, gd verticalAlignment, w50 composer, int changed) {
        return b61.a(arrangement, verticalAlignment, composer, changed);
    }
}
