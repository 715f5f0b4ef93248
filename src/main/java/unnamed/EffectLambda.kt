// R8-merged suspend block, variant 9: while the lifecycle is at least started, sets the clock state from
// createClockState at every whole second.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class EffectLambda(
    private val owner: LifecycleOwner, private val context: Context, private val tickSource: TickSource,
    private val state: MutableState<Any?>, completion: Continuation<Any?>?, tag: Byte
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                state.value = ClockDisplayKt.createClockState(context, tickSource)
                delay(1000 - System.currentTimeMillis() % 1000)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = (body as (Any?) -> Any?)(b)
}
