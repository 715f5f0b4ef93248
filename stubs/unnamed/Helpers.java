// Stand-in for an R8-merged holder of library statics; areEqual is kotlin's Intrinsics.areEqual, currentValueOf
// reads a composition local as the node's layout node sees it.
package unnamed;

public class Helpers {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static Object currentValueOf(LocalConsumerNode node, Object local) {
        return ((jy0) node.getLayoutNode().locals).a.get(((LocalKey) local).local);
    }
}
