// Stand-in for Compose's ModifierNodeElement: create makes the node, update refreshes one.
package unnamed;

public abstract class NodeElement {
    public abstract UiNode create();

    public abstract void update(UiNode node);
}
