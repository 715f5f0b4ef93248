// Stand-in for Compose's Rect (Bounds): a, b, c, d are left, top, right, bottom; e is Rect.Zero, d() the centre.
package unnamed;

public class j31 implements Bounds {
    public static final j31 e = new j31(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public j31(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** The centre as a packed Offset. */
    public long d() {
        return (long) Float.floatToRawIntBits((a + c) / 2) << 32 | Float.floatToRawIntBits((b + d) / 2) & 0xffffffffL;
    }
}
