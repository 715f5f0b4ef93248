// Stand-in for om0 under ClockDisplayKt's names: composableLambda is om0.W, listOf is kotlin's listOf(vararg).
package unnamed;

public final class ComposeUtils extends om0 {
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
