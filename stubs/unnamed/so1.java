// Stand-in for an R8-merged holder of library statics; w launches and T switches context through kotlinx;
// the Compose size modifiers.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class so1 {
    /** fillMaxWidth() and fillMaxSize(). */
    public static final m00 s = new m00(1, 1f);
    public static final m00 u = new m00(2, 1f);

    /** Modifier.height(dp). */
    public static jo0 r(jo0 modifier, float height) {
        return modifier.c(new SizeMod(Float.NaN, Float.NaN, height, height));
    }

    /** launch(scope, context, start = DEFAULT, block); bit 1 of mask defaults the context. */
    public static Job w(CoroutineScope scope, CoroutineContext context, f50 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context, block). */
    public static Object T(CoroutineContext context, f50 block, Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** kotlin's CollectionToArray.toArray. */
    public static Object[] L(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] M(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
