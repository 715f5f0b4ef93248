// Stand-in for Compose's ContentDrawScope: drawState is its DrawContext; drawContent draws what lies
// under the node.
package unnamed;

public abstract class CanvasScope {
    public DrawState drawState;

    public abstract LayoutDir getLayoutDirection();

    public abstract void drawContent();
}
