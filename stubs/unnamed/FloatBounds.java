// Stand-in for Compose's Rect under a second name (j31).
package unnamed;

public final class FloatBounds extends j31 {
    public FloatBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
