// Stand-in for an R8-merged holder of library statics; shares Helpers.areEqual; launchedEffect is the
// Compose runtime's LaunchedEffect(key1, key2, key3, block).
package unnamed;

public class Common extends Helpers {
    public static void launchedEffect(Object k1, Object k2, Object k3, f50 block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(k1, k2, k3, block, composer.composer, 0);
    }
}
