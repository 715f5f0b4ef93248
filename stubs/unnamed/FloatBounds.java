// Stand-in for Compose's Rect: left, top, right, bottom; ZERO is Rect.Zero, center() the centre.
package unnamed;

public class FloatBounds {
    public static final FloatBounds ZERO = new FloatBounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre as a packed Offset. */
    public long center() {
        return (long) Float.floatToRawIntBits((left + right) / 2) << 32 | Float.floatToRawIntBits((top + bottom) / 2) & 0xffffffffL;
    }
}
