/*
 * Takes elements from source until it is closed and, for each one, passes the caller's scope and
 * an ElementJob built from the value, handler and both listeners to CoroutineFns.launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class CollectionForwarder(
  val source: ReceiveChannel<Any?>,
  val handler: Handler,
  val first: AndroidActionListener,
  val second: AndroidActionListener,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val iterator = source.iterator()
    while (iterator.hasNext()) {
      val element = iterator.next()
      // Prefer a newer queued value over the one just received
      val result: Any? = source.tryReceive().getOrNull()
      // A null from tryReceive, whether nothing was queued or the queued value was null, falls
      // back to element.
      val value: Any? = result ?: element
      CoroutineFns.launch(p1, null, ElementJob(value, handler, first, second, null, 1), 3)
    }
  }
}
