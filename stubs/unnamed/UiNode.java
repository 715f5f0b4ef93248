// Stand-in for Compose's Modifier.Node (= ModifierNode); clipsContent is shouldAutoInvalidate.
package unnamed;

public abstract class UiNode extends ModifierNode {
    public boolean clipsContent() {
        return true;
    }
}
