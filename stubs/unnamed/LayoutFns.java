// Stand-in for Compose's Size times ScaleFactor (both packed as two floats, width high) and, under WorldZonesScreen's
// name, Spacer (= ip.g).
package unnamed;

public final class LayoutFns {
    public static long scaleSize(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static void spacer(w50 composer, jo0 modifier) {
        ip.g(composer, modifier);
    }
}
