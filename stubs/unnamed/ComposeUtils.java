// Stand-ins under ClockDisplayKt's holder name: rememberComposableLambda (the Compose runtime's, its block given the
// code's composer wrapper) and listOf (kotlin's listOf(vararg)).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeUtils {
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, UiComposer composer) {
        return new ComposableLambdaImpl(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableLambdaImpl.Block(block), composer.composer, 0));
    }
}
