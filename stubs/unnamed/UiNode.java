// Stand-in for Compose's Modifier.Node; clipsContent is shouldAutoInvalidate.
package unnamed;

public abstract class UiNode {
    public boolean clipsContent() {
        return true;
    }
}
