// Stand-in for Compose UI's Color (a long: ARGB in the high 32 bits, sRGB): b is copy(alpha), f Transparent, an
// instance the boxed colour.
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
}
