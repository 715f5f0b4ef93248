// Stand-in for Compose's MeasureScope: layout gives the result of a measured size.
package unnamed;

public interface MeasureHost {
    MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, b50 placement);
}
