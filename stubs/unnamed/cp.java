// Stand-in for an R8-merged holder of library statics.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class cp {

    /** DrawModifierNode.invalidateDraw (compose-ui, not served). */
    public static void J(ms node) {
        throw new UnsupportedOperationException("compose-ui invalidateDraw is not served");
    }

    /** A DataStore internal check on the store's state (not served). */
    public static void w(Object value) {
        throw new UnsupportedOperationException("DataStore internal");
    }
}
