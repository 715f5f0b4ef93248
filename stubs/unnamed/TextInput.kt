// Stand-ins for Compose text and text input under their minified names: AnnotatedString (s9) and its Builder (q9,
// p9), TextFieldValue (kk1), TextRange (il1), KeyboardOptions and KeyboardActions (ne0, le0), KeyboardCapitalization
// (me0), ImeAction (v90), LocaleList (ik0), VisualTransformation (pr1), FocusRequester (s20),
// SoftwareKeyboardController (he1), links (tj0, dl1, ne1), and the field's element (TextField) that takes typed keys.
package unnamed

import android.view.KeyEvent

data class s9(@JvmField val a: String)

class il1(@JvmField val a: Long)

data class kk1(@JvmField val a: s9, @JvmField val b: Long, @JvmField val c: il1?) {
    constructor(text: String, selection: Long, mask: Int) : this(s9(text), selection, null)
}

class ne0(mask: Int) {
    @JvmField val a = -1
    @JvmField val b: Boolean? = false
    @JvmField val c = 3
}

class le0(@JvmField val a: b50?, mask: Int) {
    companion object {
        @JvmField val b = le0(null, 63)
    }
}

class me0(@JvmField val a: Int)
class v90(@JvmField val a: Int)

class ik0 {
    companion object {
        @JvmField val f = ik0()
    }
}

open class pr1

class s20 : Mod() {
    @JvmField var a = false
    fun b() {
        a = true
    }
}

interface he1 {
    fun a()
    fun b()
}

class TextField(value: kk1, private val change: b50, private val focus: s20?, private val actions: le0) : Mod() {
    private var text = value.a.a

    override fun key(e: KeyEvent): Boolean {
        if (focus?.a == false || e.action != KeyEvent.ACTION_DOWN) return false
        text = when {
            e.keyCode == KeyEvent.KEYCODE_DEL -> text.dropLast(1)
            e.keyCode == KeyEvent.KEYCODE_ENTER -> return actions.a?.i(null) != null
            e.unicodeChar != 0 -> text + e.unicodeChar.toChar()
            else -> return false
        }
        change.i(kk1(s9(text), text.length * 0x100000001L, null))
        return true
    }
}

class p9(@JvmField val a: Any?, @JvmField val b: Int, @JvmField var c: Int, mask: Int)

class q9 {
    @JvmField val d = StringBuilder()
    @JvmField val e = ArrayList<Any?>()
    @JvmField val f = ArrayList<Any?>()

    fun b(s: String) {
        d.append(s)
    }

    fun c(index: Int) {
        (e[index] as p9).c = d.length
        while (e.size > index) e.removeAt(e.size - 1)
    }

    fun e() = s9(d.toString())
}

class tj0(@JvmField val a: String, @JvmField val b: dl1?, @JvmField val c: Any?)
class dl1(@JvmField val a: ne1?, b: Any?, c: Any?, d: Any?)
class ne1(@JvmField val a: Long, b: Long, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Long, i: Any?, j: Any?, k: Any?, l: Long, m: Any?, n: Any?, mask: Int)
