// Stand-in for an R8-merged holder of library statics: V is kotlin's until, l coerceIn.
package unnamed;

public final class fs {

    public static float l(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    public static zb0 V(int start, int end) {
        return end <= Integer.MIN_VALUE ? new zb0(1, 0, 1) : new zb0(start, end - 1, 1);
    }
}
