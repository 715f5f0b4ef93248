// Stand-in for Compose's shapes the screens name: RectangleShape.
package unnamed;

public final class Shapes {
}
