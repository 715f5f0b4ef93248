// Stand-ins for the library names TaskDispatcher's other tasks capture: callbacks, a hash set's slots, the jobs
// its coroutine launches run, focus and keyboard, a bottom sheet's anchors, DataStore's file name.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun interface FloatSink {
    fun accept(value: Float)
}

fun interface ElementVisitor {
    fun visit(element: Any?)
}

/** A TooltipState (show), a SheetState (partialExpand over its anchors) and the jobs that call them (tags 0, 7). */
interface TaskOwner {
    suspend fun show()
}
class OwnerJob(private val owner: TaskOwner, c: Continuation<Any?>?, tag: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.show()
}
abstract class SheetController(@JvmField val anchoredState: AnchoredDrag) {
    abstract suspend fun partialExpand()
}
class AnchoredDrag(@JvmField val anchors: SheetAnchors)
fun interface SheetAnchors {
    fun hasAnchorFor(position: SheetPosition): Boolean
}
enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
class SheetJob(private val sheet: SheetController, c: Continuation<Any?>?, tag: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.partialExpand()
}

/** The job of tag 13: the callback, given the scope it runs in. */
class CallbackJob(private val callback: Function1<Any?, Any?>, c: Continuation<Any?>?, tag: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(scope)
    }
}

/** FocusRequester and SoftwareKeyboardController under the first commit's names; TextInput.kt's FocusRequester and
 * SoftwareKeyboardController implement them. */
interface ResourceHolder {
    fun requestFocus()

    companion object {
        @JvmStatic fun requestFocus(holder: ResourceHolder) = holder.requestFocus()
    }
}
interface Disposable
interface DisposableHandle : Disposable {
    fun show()
}

/** A registry whose entries take an entry; a holder of a progress context. */
class EntryRegistry(@JvmField val entries: java.util.function.Consumer<Entry>)
interface Entry
class ProgressHolder {
    @JvmField var progress: ProgressContext? = null
}
interface ProgressContext

/** A registration's counter and the lock released when it reaches zero. */
class ScreenRegistration(@JvmField val counter: Any?)
fun interface AtomicCounter {
    fun get(): Int
}
fun interface ScreenLock {
    fun release()
}

/** preferencesDataStore(name)'s delegate: name makes datastore/<name>.preferences_pb (TaskDispatcher tag 24). */
class StoreName(@JvmField val name: String)

/** ScatterSet's slots: elements and their metadata bytes (below 0x80: full). */
class HashSetStore(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
