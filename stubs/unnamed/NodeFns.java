// Stand-in for Compose UI's node functions the library copies call (invalidateDraw is not served).
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class NodeFns {
    /** DrawModifierNode.invalidateDraw (compose-ui, not served). */
    public static void invalidateDraw(DefaultDebugIndicationInstance node) {
        throw new UnsupportedOperationException("compose-ui invalidateDraw is not served");
    }

    /** The node is enabled. */
    public static boolean enabled(SemanticNode node) {
        return node.unmergedConfig.enabled;
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf: the local as the node's layout node sees it. */
    public static Object currentValueOf(LocalConsumerNode node, Object local) {
        return ((CompositionLocalMap) node.getLayoutNode().locals).get(((LocalKey) local).local);
    }
}
