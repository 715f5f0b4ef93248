/*
 * Runs one of four bodies chosen by switchId, each casting receiver, capture and the argument to
 * the types it needs, so values set up for one branch fail in another. Branch 1 reads the store's
 * current state and then emits later updates, and branch 2 holds block back until job ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

class SuspendTask(
    val receiver: Any?,
    val capture: Any?,
    val switchId: Byte,
) : suspend (Any?) -> Unit {

    /**
     * Builds the branch 1 form, which reads only capture and the argument, so receiver is left
     * null.
     */
    constructor(store: ds) : this(null, store, 1)

    override suspend fun invoke(p1: Any?) {
        when (switchId.toInt()) {
            0 -> {
                val flow = receiver as MutableStateFlow<Boolean>
                val mutex = capture as qn1
                try {
                    flow.value = true
                    mutex.c(uq0.PreventUserInput)
                } finally {
                    // Runs on every exit, including a throw from c or cancellation, so the mutex.b
                    // check always follows the attempt.
                    if (mutex.b()) {
                        ip.q(flow, wc(mutex, null, 1))
                    }
                }
            }

            1 -> {
                val store = capture as ds
                val collector = p1 as FlowCollector<Any?>
                cp.w(store.e.d)
                val state = store.i() as bf1
                // Only pq continues past here, after its b is emitted; r21 rethrows its stored
                // throwable, o00 returns with nothing emitted, and kp1 and yr0 throw
                // IllegalStateException.
                when (state) {
                    is pq -> collector.emit(state.b)
                    is kp1 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is r21 -> throw state.b
                    is o00 -> return
                    is yr0 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Only a data state gets here; follow the store's later updates
                val updatesFlow = store.j.e as MutableStateFlow<*>
                val onStart = xq(store, null, 1)
                val started = fb0(onStart, updatesFlow, 9)
                val stopCheck = cr(2, null, 0)
                val untilStopped = fb0(started, stopCheck, 12)
                val skipCheck = sh(state as pq, null, 2)
                val newer = fb0(untilStopped, skipCheck, 11)
                val mapped = t4(newer, 8)
                val onDone = dr(store, null)
                val updates = n10(mapped, onDone)
                collector.emitAll(updates)
            }

            2 -> {
                val scope = p1 as CoroutineScope
                val job = receiver as Job
                val block = capture as suspend (CoroutineScope) -> Any?
                job.join()
                // Reached only after join returns, which happens once job completes normally, by
                // failure or by cancellation.
                block.invoke(scope)
            }

            else -> {
                val node = receiver as fj1
                val action = capture as zi1
                try {
                    node.u?.i()
                    action.a(node)
                } finally {
                    // Runs even when action throws; a null u or v simply skips its call.
                    node.v?.i()
                }
            }
        }
    }
}
