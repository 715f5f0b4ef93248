// Stand-in for Compose UI's layout core (the renderer): LayoutTreeNode is the node the Applier builds, measured by
// its policy (MeasurePolicy) through its modifier chain (UiModifier, Compose's Modifier; elements are Mod) and
// drawn on an android Canvas; SemanticsConfig (SemanticsConfiguration) holds what a node says about itself.
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.runtime.AbstractApplier
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

private const val INF = Int.MAX_VALUE

/** The host's resources: px per dp and sp, fonts. */
object Ui {
    @JvmField var res: Resources? = null
    fun px(v: Float) = v * (res?.displayMetrics?.density ?: 1f)
    fun dp(v: Float) = px(v).roundToInt()
    /** A TextUnit (sp) in px. */
    fun sp(unit: Long) = java.lang.Float.intBitsToFloat(unit.toInt()) * (res?.displayMetrics?.scaledDensity ?: 1f)
    fun argb(color: Long) = (color ushr 32).toInt()
}

private fun size(w: Int, h: Int) = (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
private val Long.w get() = (this ushr 32).toInt()
private val Long.h get() = toInt()
private fun sub(a: Int, b: Int) = if (a == INF) INF else max(0, a - b)
private fun fit(v: Int, lo: Int, hi: Int) = max(lo, min(v, hi))

/** MeasurePolicy: measures the node's children within constraints [minW, maxW, minH, maxH], places them (x, y) and returns the size. */
fun interface MeasurePolicy {
    fun measure(n: LayoutTreeNode, c: IntArray): Long
}

/**
 * Box: children stacked, each aligned by bias (-1 start, 0 centre, 1 end) and moved by its offset (OffsetPxElement);
 * with propagateMin they get the minimum too; matchParentSize children get the Box's size.
 */
open class BoxPolicy(val hBias: Float, val vBias: Float, val propagateMin: Boolean) : MeasurePolicy {
    override fun measure(n: LayoutTreeNode, c: IntArray): Long {
        val cc = if (propagateMin) c else intArrayOf(0, c[1], 0, c[3])
        var w = c[0]
        var h = c[2]
        val (match, rest) = n.children.partition { k -> k.els.any { it is MatchParent } }
        for (k in rest) {
            val s = k.measure(cc)
            w = max(w, s.w)
            h = max(h, s.h)
        }
        for (k in match) k.measure(intArrayOf(w, w, h, h))
        for (k in n.children) {
            val o = (k.els.firstOrNull { it is OffsetPxElement } as OffsetPxElement?)?.offset?.invoke(Density()) as Long? ?: 0L
            k.x = ((w - k.w) * (1 + hBias) / 2).roundToInt() + o.w
            k.y = ((h - k.h) * (1 + vBias) / 2).roundToInt() + o.h
        }
        return size(w, h)
    }

    companion object {
        @JvmField val TOP_START = BoxPolicy(-1f, -1f, false)
    }
}

/**
 * Row (vertical false) or Column: children one after another, spacing (dp) apart, aligned across by bias; arrange
 * 0 packs them at the start, 1 centres them, 2 packs them at the end, 3 spaces them between. Weighted children
 * (LayoutWeightElement) share what the others leave (with no bound, they take what they need).
 */
open class Linear(val vertical: Boolean, val spacing: Float, val cross: Float, val arrange: Int) : MeasurePolicy {
    private fun cons(mainMin: Int, mainMax: Int, crossMax: Int) =
        if (vertical) intArrayOf(0, crossMax, mainMin, mainMax) else intArrayOf(mainMin, mainMax, 0, crossMax)

    override fun measure(n: LayoutTreeNode, c: IntArray): Long {
        val kids = n.children
        val gap = Ui.dp(spacing)
        val mainMax = if (vertical) c[3] else c[1]
        val crossMax = if (vertical) c[1] else c[3]
        var used = gap * max(0, kids.size - 1)
        var crossSize = if (vertical) c[0] else c[2]
        var weights = 0f
        for (k in kids) {
            val wt = k.els.firstOrNull { it is LayoutWeightElement } as LayoutWeightElement?
            if (wt != null) {
                weights += wt.weight
                continue
            }
            val s = k.measure(cons(0, sub(mainMax, used), crossMax))
            used += if (vertical) s.h else s.w
            crossSize = max(crossSize, if (vertical) s.w else s.h)
        }
        val rest = if (mainMax == INF) 0 else max(0, mainMax - used)
        for (k in kids) {
            val wt = k.els.firstOrNull { it is LayoutWeightElement } as LayoutWeightElement? ?: continue
            val share = (rest * wt.weight / weights).roundToInt()
            val s = k.measure(if (mainMax == INF) cons(0, INF, crossMax) else cons(if (wt.fill) share else 0, share, crossMax))
            used += if (vertical) s.h else s.w
            crossSize = max(crossSize, if (vertical) s.w else s.h)
        }
        val mainSize = fit(used, if (vertical) c[2] else c[0], mainMax)
        val free = mainSize - used
        var pos = when (arrange) {
            1 -> free / 2
            2 -> free
            else -> 0
        }
        val between = if (arrange == 3 && kids.size > 1) free / (kids.size - 1) else 0
        for (k in kids) {
            val across = ((crossSize - if (vertical) k.w else k.h) * (1 + cross) / 2).roundToInt()
            if (vertical) { k.x = across; k.y = pos } else { k.x = pos; k.y = across }
            pos += (if (vertical) k.h else k.w) + gap + between
        }
        return if (vertical) size(crossSize, mainSize) else size(mainSize, crossSize)
    }
}

/** The node the Applier builds: bounds (x, y in the parent, w, h) in px. */
class LayoutTreeNode {
    @JvmField val children = ArrayList<LayoutTreeNode>()
    @JvmField var policy: MeasurePolicy = BoxPolicy.TOP_START
    @JvmField var locals: Any? = null
    @JvmField var keyHash = 0
    /** Compose's Modifier.Node chain; the renderer's elements are Mods (els), so it stays empty. */
    @JvmField val nodeChain = NodeChain()
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var w = 0
    @JvmField var h = 0
    /** The modifier's elements, outermost first. */
    @JvmField var els: List<Mod> = emptyList()
    /** For element i (and, last, the content): x, y, w, h of the part it applies to. */
    @JvmField var box = IntArray(4)
    private var ox = 0
    private var oy = 0

    var modifier: UiModifier = EmptyModifier.INSTANCE
        set(m) {
            field = m
            els = m.foldIn({ l: Any?, e: Any? -> if (e is Mod) (l as ArrayList<Mod>).add(e); l }, ArrayList<Mod>()) as List<Mod>
        }

    fun measure(c: IntArray): Long {
        box = IntArray(4 * els.size + 4)
        ox = 0
        oy = 0
        val s = measure(0, c)
        w = s.w
        h = s.h
        return s
    }

    /** Measures from element i inwards; element i's part starts where the outer elements left it. */
    fun measure(i: Int, c: IntArray): Long {
        val x0 = ox
        val y0 = oy
        val s = if (i < els.size) els[i].measure(this, i, c) else policy.measure(this, c)
        box[4 * i] = x0
        box[4 * i + 1] = y0
        box[4 * i + 2] = s.w
        box[4 * i + 3] = s.h
        return s
    }

    /** Moves the origin of the inner parts (padding). */
    fun inset(dx: Int, dy: Int) {
        ox += dx
        oy += dy
    }

    fun rect(i: Int) = RectF(box[4 * i].toFloat(), box[4 * i + 1].toFloat(), (box[4 * i] + box[4 * i + 2]).toFloat(), (box[4 * i + 1] + box[4 * i + 3]).toFloat())

    fun draw(cv: Canvas) {
        val k = cv.save()
        cv.translate(x.toFloat(), y.toFloat())
        draw(0, cv)
        cv.restoreToCount(k)
    }

    fun draw(i: Int, cv: Canvas) {
        if (i < els.size) return els[i].draw(this, i, cv)
        val k = cv.save()
        cv.translate(box[4 * i].toFloat(), box[4 * i + 1].toFloat())
        for (child in children) child.draw(cv)
        cv.restoreToCount(k)
    }

    /** Offset of the children's origin in this node. */
    fun contentX() = box[4 * els.size]
    fun contentY() = box[4 * els.size + 1]

    fun semantics(): SemanticsConfig = SemanticsConfig().also { s -> els.forEach { it.semantics(s) } }

    /** Whether child k is on the screen here: not a dialog (Overlay), not scrolled out of this node where it clips (Clip). */
    fun shows(k: LayoutTreeNode) = Overlay !in k.els && (els.none { it is Clip } || (k.y + k.h > 0 && k.y < h))

    /** After a layout: tells the onGloballyPositioned elements their part's bounds on the host (px); x0, y0 the parent's content origin. */
    fun positioned(x0: Int, y0: Int) {
        val ax = x0 + x
        val ay = y0 + y
        els.forEachIndexed { i, m -> if (m is Positioned) m.onGloballyPositioned.invoke(FloatBounds(ax + box[4 * i] + 0f, ay + box[4 * i + 1] + 0f, ax + box[4 * i] + box[4 * i + 2] + 0f, ay + box[4 * i + 1] + box[4 * i + 3] + 0f)) }
        for (k in children) k.positioned(ax + contentX(), ay + contentY())
    }
}

/** Modifier: then, foldIn and all. */
interface UiModifier {
    fun then(other: UiModifier): UiModifier = if (other === EmptyModifier.INSTANCE) this else Chain(this, other)
    fun foldIn(op: Function2<Any?, Any?, Any?>, initial: Any?): Any? = op.invoke(initial, this)
    fun all(p: Function1<Any?, Any?>): Boolean = p.invoke(this) as Boolean
}

/** The empty Modifier (Modifier's companion object). */
class EmptyModifier private constructor() : UiModifier {
    override fun then(other: UiModifier) = other
    override fun foldIn(op: Function2<Any?, Any?, Any?>, initial: Any?) = initial
    override fun all(p: Function1<Any?, Any?>) = true

    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

/** CombinedModifier: outer then inner. */
data class Chain(val outer: UiModifier, val inner: UiModifier) : UiModifier {
    override fun foldIn(op: Function2<Any?, Any?, Any?>, initial: Any?) = inner.foldIn(op, outer.foldIn(op, initial))
    override fun all(p: Function1<Any?, Any?>) = outer.all(p) && inner.all(p)
}

/** A modifier element of the renderer; each kind overrides the steps it takes part in. */
abstract class Mod : UiModifier {
    open fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long = n.measure(i + 1, c)
    open fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) = n.draw(i + 1, cv)
    open fun semantics(s: SemanticsConfig) {}
    open fun key(e: KeyEvent) = false
}

/** padding in dp. */
data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) : Mod() {
    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long {
        val L = Ui.dp(start)
        val T = Ui.dp(top)
        val hh = L + Ui.dp(end)
        val vv = T + Ui.dp(bottom)
        n.inset(L, T)
        val s = n.measure(i + 1, intArrayOf(max(0, c[0] - hh), sub(c[1], hh), max(0, c[2] - vv), sub(c[3], vv)))
        n.inset(-L, -T)
        return size(fit(s.w + hh, c[0], c[1]), fit(s.h + vv, c[2], c[3]))
    }
}

/** SizeElement: bounds in dp (NaN: not set), kept within the incoming constraints. */
data class SizeMod(val minW: Float, val maxW: Float, val minH: Float, val maxH: Float) : Mod() {
    private fun px(v: Float, lo: Int, hi: Int, none: Int) = if (v.isNaN()) none else fit(Ui.dp(v), lo, hi)

    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long {
        val maxw = px(maxW, c[0], c[1], c[1])
        val maxh = px(maxH, c[2], c[3], c[3])
        return n.measure(i + 1, intArrayOf(min(px(minW, c[0], c[1], c[0]), maxw), maxw, min(px(minH, c[2], c[3], c[2]), maxh), maxh))
    }
}

/** FillElement: fills the fraction of the bounded incoming width (dir 1), height (dir 0) or both (dir 2). */
data class FillElement(val dir: Int, val fraction: Float) : Mod() {
    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long {
        val cc = c.clone()
        if (dir != 0 && c[1] != INF) { cc[0] = fit((c[1] * fraction).roundToInt(), c[0], c[1]); cc[1] = cc[0] }
        if (dir != 1 && c[3] != INF) { cc[2] = fit((c[3] * fraction).roundToInt(), c[2], c[3]); cc[3] = cc[2] }
        return n.measure(i + 1, cc)
    }
}

/** Dialog's window: the node takes no room where it is composed; the host lays it out over the screen, draws it above the rest and gives it every tap. */
object Overlay : Mod() {
    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray) = 0L
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {}
}

/** LayoutWeightElement: the parent Row or Column gives it a share (weight) of the free space, filling it when fill. */
data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Mod()

/** background: colour over the part it applies to. */
data class Background(val color: Long) : Mod() {
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        cv.drawRect(n.rect(i), Paint().apply { color = Ui.argb(this@Background.color) })
        n.draw(i + 1, cv)
    }
}

/** verticalScroll: the content as tall as it is, seen through the part's height from offset (px) down. */
class Scroll : Mod() {
    @JvmField var offset = 0
    @JvmField var range = 0

    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long {
        n.inset(0, -offset)
        val s = n.measure(i + 1, intArrayOf(c[0], c[1], 0, INF))
        n.inset(0, offset)
        val h = fit(s.h, c[2], c[3])
        range = max(0, s.h - h)
        if (offset <= range) return size(s.w, h)
        offset = range
        return measure(n, i, c)
    }

    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        val k = cv.save()
        cv.clipRect(n.rect(i))
        n.draw(i + 1, cv)
        cv.restoreToCount(k)
    }
}

/** semantics (clear false) or clearAndSetSemantics (clear true): block runs on the node's SemanticsConfig. */
data class Semantics(val block: Function1<Any?, Any?>, val clear: Boolean) : Mod() {
    override fun semantics(s: SemanticsConfig) {
        s.isClearing = s.isClearing || clear
        block.invoke(s)
    }
}

/** clickable / combinedClickable: taps and long presses under the finger reach it. */
data class Clickable(val enabled: Boolean, val onClick: kotlin.jvm.functions.Function0<*>, val onLongClick: kotlin.jvm.functions.Function0<*>?) : Mod() {
    override fun semantics(s: SemanticsConfig) {
        s.onClick = onClick
        s.onLongClick = onLongClick
        s.enabled = enabled
    }
}

/** SemanticsConfiguration: what a node says about itself. */
class SemanticsConfig : SemanticsReceiver {
    @JvmField var text: String? = null
    @JvmField var description: String? = null
    @JvmField var onClick: kotlin.jvm.functions.Function0<*>? = null
    @JvmField var onLongClick: kotlin.jvm.functions.Function0<*>? = null
    @JvmField var enabled = true
    @JvmField var selected: Boolean? = null
    /** Descendants say nothing of their own (clearAndSetSemantics). */
    @JvmField var isClearing = false
    /** Descendants merge their semantics into this node's (mergeDescendants). */
    @JvmField var isMerging = false
    /** The pointer input handlers' part of a press (pointerInput). */
    @JvmField var onPress: (() -> Unit)? = null
    /** The properties by key (SemanticsPropertyKey). */
    @JvmField val properties = MutableScatterMap()
}

/**
 * Text drawn with android.graphics.Paint in style's colour, size, weight, family and glow. A plain text is laid out
 * by StaticLayout (wrapping, maxLines, ellipsis); with runs, the runs (TextSegment: text at a scale of the size) are drawn
 * on one baseline, the size fitted between max and min so that template's runs fit the width.
 */
class TextMod(
    val text: String?, val style: TextStyling, val maxLines: Int, val softWrap: Boolean, val ellipsis: Boolean,
    val runs: kotlin.jvm.functions.Function0<*>?, val template: List<*>?, val maxSp: Long, val minSp: Long,
    val description: kotlin.jvm.functions.Function0<*>?
) : Mod() {
    private var layout: StaticLayout? = null
    private var px = 0f

    private fun paint(size: Float) = TextPaint(Paint.ANTI_ALIAS_FLAG).also { p ->
        p.textSize = size
        p.color = Ui.argb(style.color)
        p.typeface = style.typeface()
        style.shadow?.let { p.setShadowLayer(Ui.dp(it.radius).toFloat(), 0f, 0f, Ui.argb(it.color)) }
    }

    private fun width(list: List<*>?, size: Float) = list.orEmpty().sumOf { r -> (r as TextSegment).let { paint(size * it.scale).measureText(it.text).toDouble() } }.toFloat()

    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long {
        if (text == null) {
            val top = Ui.sp(maxSp)
            val tw = width(template, top)
            px = if (c[1] == INF || tw <= c[1]) top else max(Ui.sp(minSp), top * c[1] / tw)
            val fm = paint(px).fontMetrics
            val w = fit(ceil(width(template, px)).toInt(), c[0], c[1])
            val h = fit(ceil(fm.descent - fm.ascent).toInt(), c[2], c[3])
            return n.measure(i + 1, intArrayOf(w, w, h, h))
        }
        val p = paint(Ui.sp(if (style.fontSize != 0L) style.fontSize else TextUnits.sp(14)))
        val want = ceil(Layout.getDesiredWidth(text, p)).toInt()
        val lw = if (!softWrap && !ellipsis) want else min(want, c[1])
        val l = StaticLayout.Builder.obtain(text, 0, text.length, p, max(0, lw)).setIncludePad(false)
            .setMaxLines(if (softWrap) maxLines else 1).setEllipsize(if (ellipsis) TextUtils.TruncateAt.END else null).build()
        layout = l
        val w = fit((0 until l.lineCount).maxOfOrNull { ceil(l.getLineWidth(it)).toInt() } ?: 0, c[0], c[1])
        val h = fit(l.height, c[2], c[3])
        return n.measure(i + 1, intArrayOf(w, w, h, h))
    }

    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        val k = cv.save()
        cv.translate(n.box[4 * i].toFloat(), n.box[4 * i + 1].toFloat())
        if (text != null) {
            layout?.draw(cv)
        } else {
            var x = 0f
            val base = -paint(px).fontMetrics.ascent
            for (r in runs!!.invoke() as List<*>) {
                val run = r as TextSegment
                val p = paint(px * run.scale)
                cv.drawText(run.text, x, base, p)
                x += p.measureText(run.text)
            }
        }
        cv.restoreToCount(k)
        n.draw(i + 1, cv)
    }

    override fun semantics(s: SemanticsConfig) {
        s.text = text ?: (runs!!.invoke() as List<*>).joinToString("") { (it as TextSegment).text }
        description?.let { s.description = it.invoke() as String }
    }
}

/** The Applier: builds LayoutTreeNode children bottom-up and tells the host when a batch of changes is done. */
class NodeApplier(root: LayoutTreeNode, private val changed: Runnable) : AbstractApplier<LayoutTreeNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutTreeNode) {}
    override fun insertBottomUp(index: Int, instance: LayoutTreeNode) = current.children.add(index, instance)
    override fun remove(index: Int, count: Int) = current.children.remove(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)
    override fun onClear() = root.children.clear()
    override fun onEndChanges() = changed.run()
}

/** LazyListScope of the LazyColumn stand-in (LayoutFns.lazyColumn): the items' contents, composed one after another. */
class LazyListScope {
    @JvmField val items = ArrayList<Function2<Any?, Any?, Any?>>()

    fun item(content: Function2<Any?, Any?, Any?>) = items.add(content)
}
