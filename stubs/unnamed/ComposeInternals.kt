// Stand-ins for Compose foundation/ui internals that the first commit's library-internal Kotlin
// copies name (scrolling, mutator mutex, magnifier, pointer input, indication, text input). The
// app does not run those copies, so these carry types and the called members only.
package unnamed

import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** MutatePriority. */
enum class uq0 { Default, UserInput, PreventUserInput }

/** MutatorMutex: a = currentMutator (and tryMutateOrCancel), b = its Mutex (d lock, f unlock). */
interface zq0 {
    val a: AtomicReference<wq0?>
    fun a(mutator: wq0)
    val b: Lock

    interface Lock { suspend fun d(); fun f(owner: Any?) }
}

/** MutatorMutex.Mutator. */
class wq0(@JvmField val priority: uq0, @JvmField val job: Job)

/** A mutateWith receiver (ScrollScope). */
interface dt

/** ContentInViewNode: w requests, s scrolling logic, z animation running, x tracking focus. */
interface pn {
    val w: Requests
    val s: Scroller
    var z: Boolean
    var x: Boolean

    interface Requests { fun b(); fun a(cause: Throwable?) }
    interface Scroller { fun g(priority: uq0, block: Any?, c: Continuation<Any?>): Any? }
}

/** UpdatableAnimationState, BringIntoViewSpec. */
interface dq1
interface ue

/** The bring-into-view scroll block. */
class nn(val state: dq1, val node: pn, val spec: ue, val timeout: Long, val job: JoinableJob?, c: Continuation<Any?>?)

/** ScrollableNode (U scrolling logic) and semanticsScrollBy (k81.b). */
interface p81 { val U: Any? }
object k81 {
    fun b(logic: Any?, offset: Long, c: Continuation<Any?>): Any? = throw UnsupportedOperationException("compose-foundation semanticsScrollBy is not served")
}

/** ScrollScope, LazyListState (state = layoutInfoState), LazyListMeasureResult (options = density). */
interface b81
interface StateHolder { val state: State<Any?> }
interface ScreenState { val options: Any? }

/** LazyLayoutScrollScope(state, scrollScope). */
class StateEmitter(val scope: b81, val holder: StateHolder, tag: Byte)

/** MagnifierNode: C the platform magnifier (e the android Magnifier), H the draw signal (u receive). */
interface pl0 {
    val C: Holder?
    val H: Signal?

    interface Holder { val e: Any }
    interface Signal { fun u(c: Continuation<Any?>): Any? }
}

/** withFrameMillis adapter: frame nanos to millis for the callback. */
class o60(private val callback: Function1<Any?, Any?>, tag: Byte) : (Long) -> Any? {
    override fun invoke(nanos: Long) = callback.invoke(nanos / 1_000_000)
}

/** SuspendingPointerInputModifierNodeImpl: t the pointer-input handler. */
interface bh1 { val t: (Any?, Continuation<Any?>) -> Any? }

/** PointerEventHandlerCoroutine (sink = pointerAwaiter, send = resumeWith) and its timeout exception. */
interface Child {
    val sink: Sink?

    interface Sink { fun send(result: Any?) }
}
class Alarm(val time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms")

/** Interaction and its press, hover and focus kinds. */
interface hc0
interface p11 : hc0
interface q11 : hc0
interface o11 : hc0
interface j80 : hc0
interface k80 : hc0
interface h20 : hc0
interface i20 : hc0

/** DefaultDebugIndicationInstance: s pressed, t hovered, u focused. */
interface ms { var s: Boolean; var t: Boolean; var u: Boolean }

/** TextFieldSelectionManager (l value, b offset mapping), LegacyTextFieldState (b has focus), TextInputService. */
interface ck1 { fun l(): Any?; val b: Any? }
interface oi0 { fun b(): Boolean }
interface ok1

/** A mutating node lambda receiver: c mutate with priority, b is mutating; wc its collector. */
interface qn1 { suspend fun c(priority: uq0); fun b(): Boolean }
class wc(val owner: qn1, c: Continuation<Any?>?, tag: Byte)

/** A node with optional before/after callbacks (u, v) and an action on it (zi1.a). */
interface fj1 {
    val u: Callback?
    val v: Callback?

    interface Callback { fun i(): Any? }
}
interface zi1 { fun a(node: fj1) }

/** Gesture-callback receiver, its source (c the packed value) and the boxed value. */
interface n11
interface f01 { val c: Long }
class at0(@JvmField val c: Long)

/** An owner of two suspending actions (M0, N0). */
interface p80 { fun M0(c: Continuation<Any?>): Any?; fun N0(c: Continuation<Any?>): Any? }

/** A per-element job of CollectionForwarder and its collaborators. */
interface Handler
interface AndroidActionListener
class h6(val value: Any?, val handler: Handler, val first: AndroidActionListener, val second: AndroidActionListener, c: Continuation<Any?>?, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("library internal")
}
