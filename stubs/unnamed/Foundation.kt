// Stand-ins for Compose foundation and UI layout pieces under their minified names: arrangements (ma, pa),
// alignments (hd, gd), Box/Row/Column policies (be, b61, ck, c61, ek), matchParentSize (ge), RowScope weight (d61),
// the node constructor (am), LazyListState (xh0, ai0) and a lazy column, interaction sources (up0, hp), Role (r51),
// offset (dt0), onGloballyPositioned (Positioned, o40), Density (au), the locals vm (keyboard, density) and
// pointerInput (wg1, PointerInput).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

open class ma(@JvmField val arrange: Int, @JvmField val spacing: Float) {
    constructor(tag: Byte) : this(intArrayOf(0, 2, 1, 3)[tag.toInt()], 0f)
}

class pa(space: Float, align: la) : ma(0, space)

class hd(@JvmField val h: Float, @JvmField val v: Float)
class gd(@JvmField val v: Float)
class c61(a: ma, v: gd) : Linear(false, a.spacing, v.v, a.arrange)
class ek(a: ma) : Linear(true, a.spacing, -1f, a.arrange)

object be {
    @JvmStatic fun c(align: hd, propagateMin: Boolean): vm0 = BoxPolicy(align.h, align.v, propagateMin)
    @JvmStatic fun a(modifier: jo0, c: w50, changed: Int) = Layouts.node(c, BoxPolicy.TOP_START, modifier, null)
}

object b61 {
    @JvmStatic fun a(arrangement: Any?, align: gd, c: w50, changed: Int) = c61(arrangement as ma, align)
}

object ck {
    @JvmStatic fun a(arrangement: Any?, c: w50) = ek(arrangement as ma)
}

class MatchParent : Mod()

object ge {
    @JvmField val a = this
    fun a(): jo0 = MatchParent()
}

object d61 {
    @JvmField val a = this
    @JvmStatic fun a(): jo0 = yf0(1f, true)
}

object am {
    @JvmField val b = { LayoutTreeNode() }
}

class xh0(first: Int) {
    @JvmField val a = StateFactory.mutableStateOf(first)
    val first get() = a.getValue() as Int
    suspend fun scrollToItem(index: Int) = a.setValue(index)
}

object ai0 {
    @JvmStatic fun a(first: Int, defaults: Int, c: w50): xh0 {
        var v = c.K()
        if (v === gm.a) {
            v = xh0(if (defaults and 1 != 0) 0 else first)
            c.f0(v)
        }
        return v as xh0
    }
}

class ListPolicy(private val state: xh0) : vm0 {
    override fun measure(n: LayoutTreeNode, c: IntArray): Long {
        val hs = n.children.map { it.measure(intArrayOf(0, c[1], 0, Int.MAX_VALUE)); it.h }
        var last = hs.size
        var room = c[3]
        while (last > 0 && room >= hs[last - 1]) room -= hs[--last]
        val first = minOf(state.first, last)
        if (first != state.first) state.a.setValue(first)
        var y = -hs.take(first).sum()
        for (k in n.children) {
            k.x = 0
            k.y = y
            y += k.h
        }
        return (c[1].toLong() shl 32) or maxOf(c[2], minOf(c[3], hs.sum())).toLong()
    }
}

object LazyLists {
    @JvmStatic fun column(c: w50, modifier: jo0, state: xh0, count: Int, item: b50) =
        Layouts.node(c, ListPolicy(state), modifier.c(Clip()), Runnable { for (i in 0 until count) item.i(i) })
}

class up0 {
    @JvmField val a = StateFactory.mutableStateOf(false)
}

object hp {
    @JvmStatic fun h(source: up0, c: w50): cf1 = source.a
}

class r51(@JvmField val a: Int)

class dt0(@JvmField val a: b50) : Mod()

class Positioned(@JvmField val a: b50) : Mod()

class o40 {
    @JvmField var a: Any? = null
}

class au {
    fun I(sp: Long) = Ui.sp(sp).roundToInt()
    fun t0(px: Int) = px / Ui.px(1f)
    fun y(dp: Float) = Ui.px(dp)
    fun w0(px: Float) = px / Ui.px(1f)
}

object vm {
    @JvmField val q = vx({ null }, 1)
    @JvmField val h = vx({ au() }, 1)
}

class PointerInput(private val handler: PointerInputEventHandler) : Mod() {
    override fun semantics(s: v91) {
        val before = s.onPress
        s.onPress = {
            before?.invoke()
            var pressed = true
            suspend {
                with(handler) {
                    object : PointerInputScope {
                        override suspend fun awaitPress() {
                            if (!pressed) suspendCoroutine<Unit> {}
                            pressed = false
                        }
                    }.invoke()
                }
            }.startCoroutine(Continuation(EmptyCoroutineContext) {})
        }
    }
}

object wg1 {
    @JvmStatic fun a(m: jo0, key: Any?, handler: PointerInputEventHandler) = m.c(PointerInput(handler))
}
