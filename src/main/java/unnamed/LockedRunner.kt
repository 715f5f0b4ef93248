/*
 * Registers a Mutator built from priority and the caller's Job through mutator.tryMutateOrCancel,
 * calls lock on mutator.mutex, then runs block on receiver. The nested finally blocks clear the
 * slot and call unlock(null) even when block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedRunner(
  val priority: MutatePriority,
  val mutator: MutatorMutex,
  val block: SuspendStep,
  val receiver: MutateReceiver,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(p1: CoroutineScope): Any? {
    val parentJob = p1.coroutineContext[Job]!!
    val holder = Mutator(priority, parentJob)
    mutator.tryMutateOrCancel(holder)
    val lock = mutator.mutex
    lock.lock()
    try {
      try {
        return (block as suspend (MutateReceiver) -> Any?).invoke(receiver)
      } finally {
        // Clear the slot only while it still holds this run's entry
        val reference = mutator.currentMutator
        while (!reference.compareAndSet(holder, null) && reference.get() === holder) {}
      }
    } finally {
      lock.unlock(null)
    }
  }
}
