// Stand-in for the Compose runtime's ProvidableCompositionLocal (R8-merged; CompositionLocals' name): local holds the
// real local, made by compositionLocalOf from the default factory; the byte is R8's class id and picks nothing here.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final ProvidableCompositionLocal local;

    public LocalKey(Function0 defaultFactory, byte kind) {
        this(CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }

    LocalKey(ProvidableCompositionLocal a) {
        this.local = a;
    }
}
