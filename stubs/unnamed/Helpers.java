// Stand-in for an R8-merged holder of library statics; areEqual is kotlin's Intrinsics.areEqual.
package unnamed;

public class Helpers {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
