// Stand-ins for kotlinx.coroutines pieces the first commit's state machines call: flow operators
// (LambdaOperatorFlow, DerivedFlow, BufferedFlow), first and collectLatest on an explicit continuation
// (FlowFns), a FlowCollector on one (ContinuationCollector), the transformLatest parts.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.*

/** Two-input operators: 9 onStart(action, flow), 10 catch(flow, handler), 11 dropWhile, 12 takeWhile. */
class LambdaOperatorFlow(a: Any?, b: Any?, tag: Byte) : Flow<Any?> by when (tag.toInt()) {
    9 -> (b as Flow<Any?>).onStart(a as suspend FlowCollector<Any?>.() -> Unit)
    10 -> (a as Flow<Any?>).catch(b as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    11 -> (a as Flow<Any?>).dropWhile(b as suspend (Any?) -> Boolean)
    else -> (a as Flow<Any?>).takeWhile(b as suspend (Any?) -> Boolean)
}

/** One-input operators: 8 map to the value of DataStore's Data state, 18 filterNotNull. */
class DerivedFlow(f: Flow<Any?>, tag: Byte) : Flow<Any?> by (if (tag.toInt() == 8) f.map { (it as Data).value } else f.filterNotNull())

/** buffer(capacity), with collect on an explicit continuation (collectWith). */
class BufferedFlow(f: Flow<Any?>) : Flow<Any?> by f {
    fun collectWith(collector: Any?, c: Continuation<Any?>): Any? = suspendCall(c) { collect(collector as FlowCollector<Any?>) }
    companion object {
        fun buffer(f: Flow<Any?>, capacity: Int) = BufferedFlow(f.buffer(capacity))
    }
}

/** Flow terminals on an explicit continuation: first, and collectLatest (also as a plain suspend call). */
object FlowFns {
    fun first(f: Flow<Any?>, c: Continuation<Any?>): Any? = suspendCall(c) { f.first() }

    fun collectLatest(flow: Flow<Any?>, action: Any?, c: Continuation<Any?>): Any? = suspendCall(c) { collectLatest(flow, action) }

    @JvmName("collectLatestSuspending")
    suspend fun collectLatest(flow: Flow<Any?>, action: Any?) = flow.collectLatest(action as suspend (Any?) -> Unit)
}

/** FlowCollector with emit as emitWith(value, continuation). */
interface ContinuationCollector : FlowCollector<Any?> {
    fun emitWith(value: Any?, continuation: Continuation<Any?>?): Any?
    override suspend fun emit(value: Any?) { suspendCoroutineUninterceptedOrReturn<Any?> { emitWith(value, it) } }
}

/** ChannelFlowTransformLatest; TransformLatestBlock is its launched block { transform(collector, value) }. */
interface ChannelFlowTransformLatest

class TransformLatestBlock(val owner: ChannelFlowTransformLatest, val collector: ContinuationCollector, val value: Any?, c: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("kotlinx transformLatest internals")
}

/** kotlinx.coroutines.flow.internal.ChildCancelledException. */
class ChildCancelledException(message: String, tag: Byte) : CancellationException(message)

/** The frame of ScopedFlowTask's transformLatest collector: the task, the value, the result and the label. */
class EmitContinuation(@JvmField var task: ScopedFlowTask, c: Continuation<Any?>?) : Frame(c) {
    @JvmField var value: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0
    override fun doResume(result: Any?): Any? { this.result = result; label = label or Int.MIN_VALUE; return task.emitWith(value, this) }
}
