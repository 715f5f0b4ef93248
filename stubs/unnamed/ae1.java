// Stand-in for an R8-merged holder of Compose runtime statics: b is derivedStateOf.
package unnamed;

public final class ae1 {
    public static gu b(kotlin.jvm.functions.Function0 calculation) {
        return new gu(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
