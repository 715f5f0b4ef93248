// Stand-in for a Row's MeasurePolicy under WorldZonesScreen's name (c61 is one).
package unnamed;

public interface RowPolicy extends vm0 {
}
