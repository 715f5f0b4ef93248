// Stand-in for an R8-merged holder of Compose statics: p is StateFlow.collectAsState().
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class zp {
    public static qq0 p(Object flow, w50 composer) {
        return new MutableValue((MutableState) SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE, composer.a, 0, 0));
    }
}
