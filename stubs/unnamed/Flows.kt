// Stand-ins for kotlinx.coroutines names under their minified forms: the app scope (bo), flow
// operators (fb0, t4, op), first (is.q), the transformLatest parts, and the state-flow setters i/j.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.*

/** An app-wide scope (kotlinx ContextScope). */
class bo(override val coroutineContext: CoroutineContext) : Scope

/** asStateFlow(). */
class u21(f: ff1) : StateFlow<Any?> by f

/** MutableStateFlow value setter. */
fun MutableStateFlow<*>.i(v: Any?) { (this as MutableStateFlow<Any?>).value = v }

/** StateFlowImpl.updateState(expect, new): a null expect sets unconditionally. */
fun MutableStateFlow<*>.j(expect: Any?, v: Any?) {
    if (expect == null) i(v) else (this as MutableStateFlow<Any?>).compareAndSet(expect, v)
}

/** Two-input operators: 9 onStart(action, flow), 10 catch(flow, handler), 11 dropWhile, 12 takeWhile. */
class fb0(a: Any?, b: Any?, tag: Byte) : Flow<Any?> by when (tag.toInt()) {
    9 -> (b as Flow<Any?>).onStart(a as suspend FlowCollector<Any?>.() -> Unit)
    10 -> (a as Flow<Any?>).catch(b as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    11 -> (a as Flow<Any?>).dropWhile(b as suspend (Any?) -> Boolean)
    else -> (a as Flow<Any?>).takeWhile(b as suspend (Any?) -> Boolean)
}

/** One-input operators: 8 map to the value of DataStore's Data state, 18 filterNotNull. */
class t4(f: Flow<Any?>, tag: Byte) : Flow<Any?> by (if (tag.toInt() == 8) f.map { (it as pq).b } else f.filterNotNull())

/** buffer(capacity) (t), with collect on an explicit continuation (c). */
class op(f: Flow<Any?>) : Flow<Any?> by f {
    fun c(collector: Any?, c: Continuation<Any?>): Any? = suspendCall(c) { collect(collector as FlowCollector<Any?>) }
    companion object {
        fun t(f: Flow<Any?>, capacity: Int) = op(f.buffer(capacity))
    }
}

/** first() (q) and LazyLayoutScrollScope.animateScrollToItem (e). */
object `is` {
    fun q(f: Flow<Any?>, c: Continuation<Any?>): Any? = suspendCall(c) { f.first() }
    fun e(scope: StateEmitter, index: Int, teleport: Int, density: Any?, c: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("compose-foundation animateScrollToItem is not served")
}

/** FlowCollector with emit as l(value, continuation). */
interface j10 : FlowCollector<Any?> {
    fun l(value: Any?, continuation: Continuation<Any?>?): Any?
    override suspend fun emit(value: Any?) { suspendCoroutineUninterceptedOrReturn<Any?> { l(value, it) } }
}

/** ChannelFlowTransformLatest; rg is its launched block { transform(collector, value) }. */
interface ug

class rg(val owner: ug, val collector: j10, val value: Any?, c: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("kotlinx transformLatest internals")
}

/** ChildCancelledException. */
class ch(message: String, tag: Byte) : CancellationException(message)

/** The frame of ScopedFlowTask's transformLatest collector: g this, h value, i result, k label. */
class sg(@JvmField var g: ScopedFlowTask, c: Continuation<Any?>?) : Frame(c) {
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var k = 0
    override fun doResume(result: Any?): Any? { i = result; k = k or Int.MIN_VALUE; return g.l(h, this) }
}
