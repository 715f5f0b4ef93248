// Stand-in for Compose UI's Color (a long: ARGB in the high 32 bits, sRGB): copy(alpha), TRANSPARENT, Color(argb)
// (fromArgb) and lerp; an instance is the boxed colour.
package unnamed;

public final class Color {
    /** Transparent. */
    public static final long TRANSPARENT = 0L;
    public final long value;

    public Color(long a) {
        this.value = a;
    }

    public static long copy(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00ffffff00000000L) | a << 56;
    }

    /** Color(argb). */
    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }

    /** lerp of two colours, channel by channel. */
    public static long lerp(long a, long b, float f) {
        long r = 0;
        for (int s = 32; s < 64; s += 8) {
            r |= (long) Math.round((a >>> s & 255) + ((b >>> s & 255) - (a >>> s & 255)) * f) << s;
        }
        return r;
    }
}
