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
    constructor(store: StateMachine) : this(null, store, 1)

    override suspend fun invoke(p1: Any?) {
        when (switchId.toInt()) {
            0 -> {
                val flow = receiver as MutableStateFlow<Boolean>
                val mutex = capture as MutatingState
                try {
                    flow.value = true
                    mutex.mutate(MutatePriority.PreventUserInput)
                } finally {
                    // Runs on every exit, including a throw from mutate or cancellation, so the
                    // mutex.isMutating check always follows the attempt.
                    if (mutex.isMutating()) {
                        FlowFns.collectLatest(flow, MutatingCollector(mutex, null, 1))
                    }
                }
            }

            1 -> {
                val store = capture as StateMachine
                val collector = p1 as FlowCollector<Any?>
                DataStoreChecks.checkScope(store.scope.coroutineContext)
                val state = store.readState() as StoreState
                // Only Data continues past here, after its value is emitted; FailureReport rethrows its stored
                // throwable, Final returns with nothing emitted, and UnInitialized and NoValueDataState throw
                // IllegalStateException.
                when (state) {
                    is Data -> collector.emit(state.value)
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is FailureReport -> throw state.readException
                    is Final -> return
                    is NoValueDataState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Only a data state gets here; follow the store's later updates
                val updatesFlow = store.errors.flow as MutableStateFlow<*>
                val onStart = DataStoreLambda(store, null, 1)
                val started = LambdaOperatorFlow(onStart, updatesFlow, 9)
                val stopCheck = NotFinalPredicate(2, null, 0)
                val untilStopped = LambdaOperatorFlow(started, stopCheck, 12)
                val skipCheck = EditTransform(state as Data, null, 2)
                val newer = LambdaOperatorFlow(untilStopped, skipCheck, 11)
                val mapped = DerivedFlow(newer, 8)
                val onDone = OnCompletionAction(store, null)
                val updates = OnCompletionFlow(mapped, onDone)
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
                val node = receiver as CallbackNode
                val action = capture as NodeAction
                try {
                    node.before?.invoke()
                    action.perform(node)
                } finally {
                    // Runs even when action throws; a null before or after simply skips its call.
                    node.after?.invoke()
                }
            }
        }
    }
}
