// Stand-ins for library internals the terminal file merges, under their minified names: kotlinx's DistinctFlowImpl,
// Symbol and StackFrameContinuation, EnumEntries (pz, x), material3 tokens (ep1, uj, lb1),
// accessibility (aa1, k1, g1, u0, u91, ea1, ga1, kq0) and ComposedModifier (fm).
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class DistinctFlowImpl(s: Flow<Any?>) : Flow<Any?> by s.distinctUntilChanged()

class Symbol(@JvmField val symbol: String, tag: Byte) {
    override fun toString() = "<$symbol>"
}

class StackFrameContinuation(c: Continuation<Any?>, context: CoroutineContext) : Continuation<Any?> by c
class pz(a: Array<out Any?>) : List<Any?> by a.asList()
class x(l: pz) : Iterator<Any?> by l.iterator()
enum class ep1 { BodySmall }
enum class uj { InverseSurface, InverseOnSurface }
enum class lb1 { CornerExtraSmall }
class aa1(@JvmField val d: SemanticsConfig)

class k1(@JvmField val a: AccessibilityNodeInfo) {
    fun a(action: g1) = a.addAction(AccessibilityNodeInfo.AccessibilityAction(action.b, action.c))
}

class g1(a: Any?, @JvmField val b: Int, @JvmField val c: CharSequence?, d: Any?)
class u0(@JvmField val a: String?, @JvmField val b: Any?)
class ga1(@JvmField val a: String)

object u91 {
    @JvmField val y = ga1("PageUp")
    @JvmField val A = ga1("PageDown")
    @JvmField val z = ga1("PageLeft")
    @JvmField val B = ga1("PageRight")
}

object ea1 {
    @JvmField val z = ga1("Role")
}

class kq0 : HashMap<Any?, Any?>() {
    fun g(key: Any?) = get(key)
}

class fm(@JvmField val a: Function3<Any?, Any?, Any?, Any?>) : Mod()
