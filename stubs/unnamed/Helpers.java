// Stand-in for an R8-merged holder of library statics; currentValueOf reads a composition local as the node's
// layout node sees it.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class Helpers {
    public static Object currentValueOf(LocalConsumerNode node, Object local) {
        return ((CompositionLocalMap) node.getLayoutNode().locals).get(((LocalKey) local).local);
    }
}
