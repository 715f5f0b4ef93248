/*
 * Waits transitionMs in total, then sends an Alarm of that length, wrapped in Failure2, to
 * target.sink when it is not null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSetter(val transitionMs: Long, val target: Child) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    delay(timeMillis = transitionMs - 8L)
    delay(timeMillis = 8L)
    target.sink?.send(Failure2(Alarm(transitionMs)))
  }
}
