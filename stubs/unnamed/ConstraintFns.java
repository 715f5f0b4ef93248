// Stand-in for Compose's Constraints factory and constrain helpers. A Constraints value packs
// min width, max width, min height, max height in 16 bits each (high to low); 0xFFFF is Infinity.
package unnamed;

import kotlin.ranges.RangesKt;

public class ConstraintFns {
    static final int INFINITY = Integer.MAX_VALUE;

    /** Constraints(minW, maxW, minH, maxH) with $default's mask: bits 0-3 default 0, Infinity, 0, Infinity. */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (bits(minWidth) << 48) | (bits(maxWidth) << 32) | (bits(minHeight) << 16) | bits(maxHeight);
    }

    private static long bits(int value) {
        if (value != INFINITY && (value < 0 || value >= 0xFFFF)) {
            throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
        }
        return value == INFINITY ? 0xFFFF : value;
    }

    static int value(long constraints, int shift) {
        int bits = (int) (constraints >>> shift) & 0xFFFF;
        return bits == 0xFFFF ? INFINITY : bits;
    }

    public static int constrainWidth(int width, long constraints) {
        return RangesKt.coerceIn(width, value(constraints, 48), value(constraints, 32));
    }

    public static int constrainHeight(int height, long constraints) {
        return RangesKt.coerceIn(height, value(constraints, 16), value(constraints, 0));
    }
}
