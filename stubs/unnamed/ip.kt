// Stand-in for an R8-merged holder of library statics: q is collectLatest, A the context's
// MonotonicFrameClock (c = withFrameNanos), k addSuppressed.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object ip {
    /** addSuppressed. */
    @JvmStatic
    fun k(a: Throwable, b: Throwable) = a.addSuppressed(b)

    fun q(flow: Flow<Any?>, action: Any?, c: co): Any? = suspendCall(c) { q(flow, action) }

    @JvmName("q2")
    suspend fun q(flow: Flow<Any?>, action: Any?) = flow.collectLatest(action as suspend (Any?) -> Unit)

    fun A(context: CoroutineContext) = FrameClock(context.monotonicFrameClock)

    class FrameClock(private val clock: MonotonicFrameClock) {
        fun c(onFrame: Any?, c: co): Any? = suspendCall(c) { clock.withFrameNanos(onFrame as (Long) -> Any?) }
    }
}
