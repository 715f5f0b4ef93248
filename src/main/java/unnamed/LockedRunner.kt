/*
 * Registers a wq0 built from priority and the caller's Job through mutator.a, calls d on
 * mutator.b, then runs block on receiver. The nested finally blocks clear the slot and call
 * f(null) even when block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedRunner(
  val priority: uq0,
  val mutator: zq0,
  val block: i,
  val receiver: dt,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(p1: CoroutineScope): Any? {
    val parentJob = p1.coroutineContext[Job]!!
    val holder = wq0(priority, parentJob)
    mutator.a(holder)
    val lock = mutator.b
    lock.d()
    try {
      try {
        return (block as suspend (dt) -> Any?).invoke(receiver)
      } finally {
        // Clear the slot only while it still holds this run's entry
        val reference = mutator.a
        while (!reference.compareAndSet(holder, null) && reference.get() === holder) {}
      }
    } finally {
      lock.f(null)
    }
  }
}
