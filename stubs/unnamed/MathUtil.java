// Stand-in for kotlin.ranges coerceIn under an R8-merged holder.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
