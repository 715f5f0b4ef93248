// Stand-ins for DataStore internals that the first commit's copies of DataStoreImpl code name. The
// app runs the real DataStore, so these carry types and the called members only.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** DataStoreImpl (StateMachine in RetryWithBackoffCoroutine, ds in SuspendTask). */
interface ds {
    val gate: RunOnce
    fun session(): Coordinator
    val settings: Settings
    val background: Background
    val errors: Cache
    val e: Scope
    val j: Cache
    fun i(): Any?

    interface RunOnce { val b: Any?; fun m(c: Continuation<Any?>): Any? }
    interface Coordinator { val updates: Flow<Any?>; fun load(c: Continuation<Any?>): Any? }
    interface Settings { val mode: SyncMode }
    interface Background { val context: CoroutineContext }
    interface Scope { val d: Any? }
    interface Cache { val e: Any?; fun report(failure: r21) }
}
typealias StateMachine = ds

enum class SyncMode { DEFERRED }

interface BackgroundInput

/** States: bf1 State, pq Data (b value), kp1 UnInitialized, r21 ReadException (b cause), o00 Final. */
interface bf1
interface pq : bf1 { val b: Any? }
interface kp1 : bf1
interface o00 : bf1
interface yr0 : bf1
class r21(@JvmField val b: Throwable, @JvmField val version: Int) : bf1
typealias FailureReport = r21

/** The background version read (xq(machine, input, c)) and onStart { incrementCollector() } (xq(store, c, 1)). */
class xq(val machine: ds, val input: Any?, c: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    constructor(store: ds, c: Continuation<Any?>?, tag: Byte) : this(store, null, c)
    override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("DataStore internal")
}

/** The collector of update notifications. */
class d6(val machine: ds, tag: Byte)

/** takeWhile { it !is Final }. */
class cr(arity: Int, c: Continuation<Any?>?, tag: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?) = state !is o00
}

/** onCompletion { decrementCollector() }. */
class dr(val store: ds, c: Continuation<Any?>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) = throw UnsupportedOperationException("DataStore internal")
}

/** onCompletion(flow, action). */
class n10(f: Flow<Any?>, action: dr) : Flow<Any?> by f.onCompletion(action)
