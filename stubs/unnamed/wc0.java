// Stand-in for an R8-merged holder of library and app statics: r is Intrinsics.areEqual, d the
// preference key of the saved stopwatch record.
package unnamed;

public final class wc0 {
    public static final w01 d = new w01("chrono_state");

    public static boolean r(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
