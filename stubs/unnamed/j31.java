// Stand-in for Compose's Rect: a, b, c, d are left, top, right, bottom.
package unnamed;

public class j31 {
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
}
