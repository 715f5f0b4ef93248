// Stand-ins for library internals the terminal file merges: kotlinx's DistinctFlowImpl, Symbol and
// StackFrameContinuation, EnumEntries' iterator (EnumEntriesIterator), material3 tokens (TypographyKeyTokens,
// ColorSchemeKeyTokens, ShapeKeyTokens), accessibility (AccessibilityActionCompat, AccessibilityAction,
// SemanticsActions, SemanticsProperties, SemanticsPropertyKey, MutableScatterMap) and ComposedModifier.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class DistinctFlowImpl(s: Flow<Any?>) : Flow<Any?> by s.distinctUntilChanged()

class Symbol(@JvmField val symbol: String, tag: Byte) {
    override fun toString() = "<$symbol>"
}

class StackFrameContinuation(c: Continuation<Any?>, context: CoroutineContext) : Continuation<Any?> by c
class EnumEntriesIterator(l: EnumEntries<*>) : Iterator<Any?> by l.iterator()
/**
 * Holds only the entries used, unlike material3's full token enums.
 */
enum class TypographyKeyTokens { BodySmall }
enum class ColorSchemeKeyTokens { InverseSurface, InverseOnSurface }
enum class ShapeKeyTokens { CornerExtraSmall }

/**
 * Keeps only id and label; the other two arguments are dropped.
 */
class AccessibilityActionCompat(a: Any?, @JvmField val id: Int, @JvmField val label: CharSequence?, d: Any?)
class AccessibilityAction(@JvmField val label: String?, @JvmField val action: Any?)
class SemanticsPropertyKey(@JvmField val name: String)

object SemanticsActions {
    @JvmField val PageUp = SemanticsPropertyKey("PageUp")
    @JvmField val PageDown = SemanticsPropertyKey("PageDown")
    @JvmField val PageLeft = SemanticsPropertyKey("PageLeft")
    @JvmField val PageRight = SemanticsPropertyKey("PageRight")
}

object SemanticsProperties {
    @JvmField val Role = SemanticsPropertyKey("Role")
}

class MutableScatterMap : HashMap<Any?, Any?>()

class ComposedModifier(@JvmField val factory: Function3<Any?, Any?, Any?, Any?>) : Mod()
