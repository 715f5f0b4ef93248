// Stand-ins for DataStore internals that the first commit's copies of DataStoreImpl code name. The
// app runs the real DataStore, so these carry types and the called members only.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** DataStoreImpl. */
interface StateMachine {
    val gate: RunOnce
    fun session(): Coordinator
    val settings: Settings
    val background: Background
    val errors: Cache
    val scope: Scope
    fun readState(): Any?

    interface RunOnce { val didRun: Any?; fun runIfNeeded(c: Continuation<Any?>): Any? }
    interface Coordinator { val updates: Flow<Any?>; fun load(c: Continuation<Any?>): Any? }
    interface Settings { val mode: SyncMode }
    interface Background { val context: CoroutineContext }
    interface Scope { val coroutineContext: Any? }
    interface Cache { val flow: Any?; fun report(failure: FailureReport) }
}

enum class SyncMode { DEFERRED }

interface BackgroundInput

/** DataStore's states: StoreState (State), Data (value), UnInitialized, FailureReport (ReadException), Final, NoValueDataState. */
interface StoreState
interface Data : StoreState { val value: Any? }
interface UnInitialized : StoreState
interface Final : StoreState
interface NoValueDataState : StoreState
class FailureReport(@JvmField val readException: Throwable, @JvmField val version: Int) : StoreState

/** The background version read (DataStoreLambda(machine, input, c)) and onStart { incrementCollector() } (DataStoreLambda(store, c, 1)). */
class DataStoreLambda(val machine: StateMachine, val input: Any?, c: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    constructor(store: StateMachine, c: Continuation<Any?>?, tag: Byte) : this(store, null, c)
    override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("DataStore internal")
}

/** The collector of update notifications. */
class UpdateCollector(val machine: StateMachine, tag: Byte)

/** takeWhile { it !is Final }. */
class NotFinalPredicate(arity: Int, c: Continuation<Any?>?, tag: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?) = state !is Final
}

/** onCompletion { decrementCollector() }. */
class OnCompletionAction(val store: StateMachine, c: Continuation<Any?>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) = throw UnsupportedOperationException("DataStore internal")
}

/** onCompletion(flow, action). */
class OnCompletionFlow(f: Flow<Any?>, action: OnCompletionAction) : Flow<Any?> by f.onCompletion(action)
