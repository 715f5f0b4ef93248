// Stand-ins for Compose text and text input: AnnotatedString's Builder (AnnotatedStringBuilder, MutableRange; the
// string itself is TextInternals.kt's StyledText, TextFieldValue its TextValue), TextRange, KeyboardOptions,
// KeyboardActions, KeyboardCapitalization, ImeAction, LocaleList, VisualTransformation, FocusRequester,
// SoftwareKeyboardController, links (ClickableLinkAnnotation, TextLinkStyles, SpanStyle), and the field's element
// (TextField) that takes typed keys.
package unnamed

import android.view.KeyEvent

class TextRange(@JvmField val packedValue: Long)

class KeyboardOptions(mask: Int) {
    @JvmField val capitalization = -1
    @JvmField val autoCorrectEnabled: Boolean? = false
    @JvmField val imeAction = 3
}

class KeyboardActions(@JvmField val onDone: Function1<Any?, Any?>?, mask: Int) {
    companion object {
        @JvmField val Default = KeyboardActions(null, 63)
    }
}

class KeyboardCapitalization(@JvmField val value: Int)
class ImeAction(@JvmField val value: Int)

class LocaleList {
    companion object {
        @JvmField val Empty = LocaleList()
    }
}

open class VisualTransformation {
    companion object {
        @JvmField val None = VisualTransformation()
    }
}

class FocusRequester : Mod(), ResourceHolder {
    @JvmField var focused = false

    /**
     * Only sets a flag that TextField reads; Compose's FocusRequester asks the focus system to
     * move focus to its attached node.
     */
    override fun requestFocus() {
        focused = true
    }
}

interface SoftwareKeyboardController : DisposableHandle {
    fun hide()
}

class TextField(value: TextValue, private val change: Function1<Any?, Any?>, private val focus: FocusRequester?, private val actions: KeyboardActions) : Mod() {
    private var text = value.text.text

    override fun key(e: KeyEvent): Boolean {
        if (focus?.focused == false || e.action != KeyEvent.ACTION_DOWN) return false
        text = when {
            e.keyCode == KeyEvent.KEYCODE_DEL -> text.dropLast(1)
            e.keyCode == KeyEvent.KEYCODE_ENTER -> return actions.onDone?.invoke(null) != null
            e.unicodeChar != 0 -> text + e.unicodeChar.toChar()
            else -> return false
        }
        change.invoke(TextValue(StyledText(text), text.length * 0x100000001L, null))
        return true
    }
}

class MutableRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField var end: Int, mask: Int)

class AnnotatedStringBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val styleStack = ArrayList<Any?>()
    @JvmField val annotations = ArrayList<Any?>()

    fun append(s: String) {
        text.append(s)
    }

    fun pop(index: Int) {
        (styleStack[index] as MutableRange).end = text.length
        while (styleStack.size > index) styleStack.removeAt(styleStack.size - 1)
    }

    /**
     * The styles and annotations gathered in the stacks are dropped here; Compose's Builder puts
     * them into the AnnotatedString.
     */
    fun toAnnotatedString() = StyledText(text.toString())
}

class ClickableLinkAnnotation(@JvmField val tag: String, @JvmField val styles: TextLinkStyles?, @JvmField val linkInteractionListener: Any?)
class TextLinkStyles(@JvmField val style: SpanStyle?, b: Any?, c: Any?, d: Any?)
class SpanStyle(@JvmField val color: Long, b: Long, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Long, i: Any?, j: Any?, k: Any?, l: Long, m: Any?, n: Any?, mask: Int)
