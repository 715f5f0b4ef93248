// Stand-ins for kotlinx.coroutines calls the Kotlin state machines make: launch, withContext, coroutineContext.job.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineFns {
    /** launch(scope, context, start = DEFAULT, block); bit 1 of mask defaults the context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context is treated as defaulted here, whereas kotlinx's launch, being Kotlin,
        // rejects a null context with a NullPointerException.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block). */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coroutineContext.job. */
    public static JoinableJob job(CoroutineContext context) {
        Job job = JobKt.getJob(context);
        return new JoinableJob() {
            public void cancel(CancellationException cause) {
                job.cancel(cause);
            }

            public Object join(Continuation<Object> continuation) {
                return job.join(continuation);
            }
        };
    }
}
