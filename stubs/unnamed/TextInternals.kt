// Stand-ins for Compose text internals that TaskDispatcher's copies name: text field values, links and their
// handler, the selection magnifier's inputs. UndoLinkListener is the app's LinkInteractionListener.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/** AnnotatedString: its text. */
data class StyledText(@JvmField val text: String)

/** TextAnnotatorScope: annotators replace result. */
class StyledTextBuilder(@JvmField var result: StyledText)

/** TextLinkScope: the text and the annotators (a SnapshotStateList) that restyle it. */
class TextEditSession(@JvmField var text: StyledText) {
    @JvmField val edits = SnapshotStateList<Any?>()
}

/** LinkAnnotation and its Url and Clickable kinds (TextInput.kt's ClickableLinkAnnotation is the Clickable the app builds);
 * LinkInteractionListener (the app's is UndoLinkListener). */
abstract class LinkTarget
class UrlLink(@JvmField val url: String) : LinkTarget()
open class ClickableLink(@JvmField val listener: LinkListener?) : LinkTarget()
fun interface LinkListener {
    fun onClick(link: LinkTarget)
}

/** AnnotatedString.Range of a link (item); AndroidUriHandler (context). */
class AnnotationRange(@JvmField val item: Any?)
class UriOpener(@JvmField val context: Context)

/** TextFieldValue: text, selection (a packed TextRange) and composition (a TextRange or null); the second constructor is its
 * String form with defaults. */
data class TextValue(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val composition: TextRange?) {
    constructor(text: String, selection: Long, mask: Int) : this(StyledText(text), selection, null)
}

object TextRanges {
    @JvmStatic fun rangesEqual(a: Long, b: Long) = a == b
}

/** TextFieldSelectionManager, as the selection magnifier reads it. */
abstract class SelectionManager(@JvmField val draggingHandle: MutableState<Any?>, @JvmField val offsetMapping: OffsetMapping) {
    @JvmField var fieldState: FieldState? = null
    abstract fun getDragPosition(): PackedOffset?
    abstract fun getTransformedText(): StyledText?
    abstract fun getFieldValue(): TextValue
}

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

/** LegacyTextFieldState: its text delegate, layout and focus. */
abstract class FieldState(@JvmField val delegate: TextDelegate) {
    abstract fun getLayoutResult(): LayoutResultProxy?
    open fun hasFocus(): Boolean =
        throw UnsupportedOperationException("compose-foundation LegacyTextFieldState is not served")
}

class TextDelegate(@JvmField val text: Any?)

/** TextLayoutResultProxy: value is the layout, translateToInner maps a packed Offset into it. */
abstract class LayoutResultProxy(@JvmField val value: TextLayout) {
    abstract fun translateToInner(offset: Long): Long
}

/** MultiParagraph's line metrics. */
interface ParagraphStack {
    fun getLineForOffset(offset: Int): Int
    fun getLineTop(line: Int): Float
    fun getLineBottom(line: Int): Float
    fun getLineLeft(line: Int): Float
    fun getLineRight(line: Int): Float
}

enum class Handle { Cursor, SelectionStart, SelectionEnd }

/** IntSize and Offset, boxed. */
class PackedIntSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun equalsPacked(a: Long, b: Long) = a == b
    }
}

class PackedOffset(@JvmField val packed: Long)
