// Stand-in for an R8-merged holder of library statics.
package unnamed;

public final class cp {
    /** kotlin.ResultKt.throwOnFailure. */
    public static void S(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The Compose runtime's updateChangedFlags. */
    public static int Y(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
