// Stand-in for the Compose runtime's effects (EffectsKt): LaunchedEffect, SideEffect and the composition's scope.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    public static void SideEffect(Function0 effect, UiComposer composer) {
        EffectsKt.SideEffect(effect, composer.composer, 0);
    }

    /** rememberCoroutineScope's scope: the composition's effect context. */
    public static CoroutineScope createCompositionCoroutineScope(UiComposer composer) {
        // Unlike rememberCoroutineScope, the scope is neither remembered across recompositions nor
        // given a Job of its own.
        kotlin.coroutines.CoroutineContext context = composer.composer.getApplyCoroutineContext();
        return () -> context;
    }

    public static void LaunchedEffect(Function2 block, UiComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }

    public static void LaunchedEffect(Object k1, Object k2, Object k3, Function2 block, UiComposer composer) {
        EffectsKt.LaunchedEffect(k1, k2, k3, block, composer.composer, 0);
    }
}
