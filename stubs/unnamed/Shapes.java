// Stand-in for Compose's shapes the screens name: RectangleShape.
package unnamed;

public final class Shapes {
    /** RectangleShape. */
    public static final Object RECTANGLE_SHAPE = new Object();
}
