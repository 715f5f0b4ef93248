// Stand-in for Compose's ModifierNodeElement: create makes the node, update refreshes one.
package unnamed;

public abstract class NodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
