// Stand-in for Compose's MeasureScope: layout gives the result of a measured size.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MeasureHost {
    MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, Function1 placement);
}
