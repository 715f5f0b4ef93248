// Stand-in for Compose UI's Color (a long: ARGB in the high 32 bits, sRGB): b is copy(alpha), f Transparent, an
// instance the boxed colour.
package unnamed;

public final class pj {
    /** Transparent. */
    public static final long f = 0L;
    public final long a;

    public pj(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00ffffff00000000L) | a << 56;
    }
}
