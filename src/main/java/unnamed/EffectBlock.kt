// R8-merged suspend block: variant 2 leaves edit mode when no zone is left; variant 3 sets the state to the wall
// clock at every whole minute (the zone rows' now).
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class EffectBlock(private val state: MutableState<Any?>, completion: Continuation<Any?>?, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        if (tag.toInt() == 2) state.value = false else while (true) {
            state.value = System.currentTimeMillis()
            delay(60000 - System.currentTimeMillis() % 60000)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = (body as (Any?) -> Any?)(b)
}
