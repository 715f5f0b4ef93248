// Stand-ins for Compose foundation/ui internals that the first commit's library-internal Kotlin
// copies name (scrolling, mutator mutex, magnifier, pointer input, indication, text input). The
// app does not run those copies, so these carry types and the called members only.
package unnamed

import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** MutatePriority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** MutatorMutex: the current mutator, tryMutateOrCancel and its Mutex. */
interface MutatorMutex {
    val currentMutator: AtomicReference<Mutator?>
    fun tryMutateOrCancel(mutator: Mutator)
    val mutex: Mutex
}

/** MutatorMutex.Mutator. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job)

/** The receiver mutateWith runs its block on. */
interface MutateReceiver

/** ContentInViewNode: its bring-into-view requests, scrolling logic and flags. */
interface ContentInViewNode {
    val bringIntoViewRequests: Requests
    val scrollingLogic: Scroller
    var isAnimationRunning: Boolean
    var trackingFocusedChild: Boolean

    interface Requests { fun resumeAndRemoveAll(); fun cancelAndRemoveAll(cause: Throwable?) }
    interface Scroller { fun scroll(priority: MutatePriority, block: Any?, c: Continuation<Any?>): Any? }
}

/** UpdatableAnimationState, BringIntoViewSpec. */
interface UpdatableAnimationState
interface BringIntoViewSpec

/** The bring-into-view scroll block. */
class BringIntoViewBlock(
    val state: UpdatableAnimationState, val node: ContentInViewNode, val spec: BringIntoViewSpec, val timeout: Long,
    val job: JoinableJob?, c: Continuation<Any?>?
)

/** ScrollableNode; ScrollFns: semanticsScrollBy and LazyLayoutScrollScope.animateScrollToItem. */
interface ScrollableNode { val scrollingLogic: Any? }
object ScrollFns {
    fun semanticsScrollBy(logic: Any?, offset: Long, c: Continuation<Any?>): Any? = throw UnsupportedOperationException("compose-foundation semanticsScrollBy is not served")
    fun animateScrollToItem(scope: StateEmitter, index: Int, teleport: Int, density: Any?, c: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("compose-foundation animateScrollToItem is not served")
}

/** ScrollScope, LazyListState (state = layoutInfoState), LazyListMeasureResult (its density). */
interface ScrollScope
interface StateHolder { val state: State<Any?> }
interface ScreenState { val density: Any? }

/** LazyLayoutScrollScope(state, scrollScope). */
class StateEmitter(val scope: ScrollScope, val holder: StateHolder, tag: Byte)

/** MagnifierNode: the platform magnifier (its android Magnifier) and the draw signal channel. */
interface MagnifierNode {
    val magnifier: Holder?
    val drawSignalChannel: Signal?

    interface Holder { val magnifier: Any }
    interface Signal { fun receive(c: Continuation<Any?>): Any? }
}

/** withFrameMillis adapter: frame nanos to millis for the callback. */
class FrameMillisAdapter(private val callback: Function1<Any?, Any?>, tag: Byte) : (Long) -> Any? {
    override fun invoke(nanos: Long) = callback.invoke(nanos / 1_000_000)
}

/** SuspendingPointerInputModifierNodeImpl. */
interface SuspendingPointerInputModifierNodeImpl { val pointerInputEventHandler: (Any?, Continuation<Any?>) -> Any? }

/** PointerEventHandlerCoroutine (sink = pointerAwaiter, send = resumeWith) and its timeout exception. */
interface Child {
    val sink: Sink?

    interface Sink { fun send(result: Any?) }
}
class Alarm(val time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms")

/** Interaction and its press, hover and focus kinds. */
interface Interaction
interface Press : Interaction
interface PressRelease : Interaction
interface PressCancel : Interaction
interface HoverEnter : Interaction
interface HoverExit : Interaction
interface Focus : Interaction
interface Unfocus : Interaction

/** DefaultDebugIndicationInstance. */
interface DefaultDebugIndicationInstance { var isPressed: Boolean; var isHovered: Boolean; var isFocused: Boolean }

/** TextInputService. */
interface TextInputService

/** A state that mutates with a priority and tells whether it is mutating; MutatingCollector collects for it. */
interface MutatingState { suspend fun mutate(priority: MutatePriority); fun isMutating(): Boolean }
class MutatingCollector(val owner: MutatingState, c: Continuation<Any?>?, tag: Byte)

/** A node with optional before and after callbacks and an action on it (NodeAction). */
interface CallbackNode {
    val before: (() -> Any?)?
    val after: (() -> Any?)?
}
interface NodeAction { fun perform(node: CallbackNode) }

/** detectTapGestures' PressGestureScope and the PointerInputChange whose position onPress gets. */
interface PressGestureScope
interface PointerInputChange { val position: Long }

/** An owner of two suspending actions. */
interface DualActionOwner { fun firstAction(c: Continuation<Any?>): Any?; fun secondAction(c: Continuation<Any?>): Any? }

/** A per-element job of CollectionForwarder and its collaborators. */
interface Handler
interface AndroidActionListener
class ElementJob(val value: Any?, val handler: Handler, val first: AndroidActionListener, val second: AndroidActionListener, c: Continuation<Any?>?, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("library internal")
}
