// Stand-in for the Compose runtime's MonotonicFrameClock of a coroutine context (monotonicFrameClock):
// withFrameNanos with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class FrameClock(private val clock: MonotonicFrameClock) {
    fun withFrameNanos(onFrame: Any?, c: Continuation<Any?>): Any? = suspendCall(c) { clock.withFrameNanos(onFrame as (Long) -> Any?) }

    companion object {
        @JvmStatic fun of(context: CoroutineContext) = FrameClock(context.monotonicFrameClock)
    }
}
