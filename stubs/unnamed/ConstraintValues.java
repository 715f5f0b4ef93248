// Stand-in for Compose's Constraints getters and copy, over ConstraintFns' packing.
package unnamed;

public final class ConstraintValues {
    public static int minWidth(long c) {
        return ConstraintFns.value(c, 48);
    }

    public static int maxWidth(long c) {
        return ConstraintFns.value(c, 32);
    }

    public static int minHeight(long c) {
        return ConstraintFns.value(c, 16);
    }

    public static int maxHeight(long c) {
        return ConstraintFns.value(c, 0);
    }

    public static boolean boundedWidth(long c) {
        return maxWidth(c) != ConstraintFns.INFINITY;
    }

    public static boolean boundedHeight(long c) {
        return maxHeight(c) != ConstraintFns.INFINITY;
    }

    public static boolean fixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean fixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    /** copy(minW, maxW, minH, maxH) with $default's mask: a set bit keeps that value of c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintFns.pack((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
