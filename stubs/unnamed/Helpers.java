// Stand-in for an R8-merged holder of library statics: areEqual is Intrinsics.areEqual.
package unnamed;

public final class Helpers {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
