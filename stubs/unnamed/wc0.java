// Stand-in for an R8-merged holder of library statics; r is kotlin's Intrinsics.areEqual.
package unnamed;

public final class wc0 {
    public static boolean r(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
