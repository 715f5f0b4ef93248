// Stand-in for an R8-merged holder of library statics; w launches and T switches context through kotlinx.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class so1 {
    /** launch(scope, context, start = DEFAULT, block); bit 1 of mask defaults the context. */
    public static Job w(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block). */
    public static Object T(CoroutineContext context, Function2 block, Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
