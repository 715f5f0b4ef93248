// Stand-in for om0 under ClockDisplayKt's names: composableLambda is ComposeUtils.rememberComposableLambda, listOf is kotlin's listOf(vararg).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeUtils extends om0 {
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, UiComposer composer) {
        return new ComposableLambdaImpl(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableLambdaImpl.Block(block), composer.composer, 0));
    }
}
