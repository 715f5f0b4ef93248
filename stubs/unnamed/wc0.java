// Stand-in for an R8-merged holder of Compose statics: l is LaunchedEffect(key, block).
package unnamed;

import androidx.compose.runtime.EffectsKt;

public class wc0 {
    public static void l(f50 block, w50 composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.a, 0);
    }
}
