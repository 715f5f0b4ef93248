// Stand-in for an R8-merged holder of Compose statics: W is rememberComposableLambda, L is listOf(element),
// n is Modifier.background.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public class om0 {
    public static il W(int key, Object block, w50 composer) {
        return new il(ComposableLambdaKt.rememberComposableLambda(key, true, new il.Block(block), composer.a, 0));
    }

    /** Modifier.background(color, shape). */
    public static jo0 n(jo0 modifier, long color, Object shape) {
        return modifier.c(new Background(color));
    }

    public static java.util.List L(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
