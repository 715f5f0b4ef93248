// Stand-ins for Compose UI drawing: DrawScope (over an android Canvas), the drawBehind, drawWithCache and
// drawWithContent elements (DrawBehindElement, DrawWithCacheElement, DrawWithContentElement), RoundedCornerShape,
// SolidColor, border (BorderModifierNodeElement), the app's glow frame (GlowFrame, TerminalComposablesKt.glowFrame),
// graphicsLayer (Layer, LayerScope), clipping (Clip), testTag (TestTag), TextMeasurer (UiTextMeasurer); LayerModifiers
// holds testTag, graphicsLayer, animateContentSize (the empty modifier: sizes land at once) and the text field's
// default decoration box.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.roundToInt

fun paint(color: Long, stroke: Float = 0f) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    this.color = Ui.argb(color)
    if (stroke > 0f) {
        style = Paint.Style.STROKE
        strokeWidth = stroke
    }
}

class DrawScope(@JvmField val canvas: Canvas, @JvmField val width: Float, @JvmField val height: Float) {
    fun toPx(dp: Float) = Ui.px(dp)

    /**
     * The cap argument is ignored, so lines always get Paint's default butt cap, unlike Compose's
     * drawLine, which applies the given StrokeCap.
     */
    fun drawLine(color: Long, start: Long, end: Long, width: Float, cap: Int) = canvas.drawLine(
        Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()), Float.fromBits((end ushr 32).toInt()),
        Float.fromBits(end.toInt()), paint(color, width))
}

open class DrawBehindElement(@JvmField val onDraw: Function1<Any?, Any?>) : Mod() {
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        val r = n.rect(i)
        val k = cv.save()
        cv.translate(r.left, r.top)
        onDraw.invoke(DrawScope(cv, r.width(), r.height()))
        cv.restoreToCount(k)
        n.draw(i + 1, cv)
    }
}

class DrawWithCacheElement(a: Function1<Any?, Any?>) : DrawBehindElement(a)
/**
 * The content is always drawn after the lambda here, whereas Compose's drawWithContent shows
 * content only where the lambda calls drawContent().
 */
class DrawWithContentElement(a: Function1<Any?, Any?>) : DrawBehindElement(a)

class RoundedCornerShape(@JvmField val radius: Float, mask: Int)

class SolidColor(@JvmField val value: Long)

class BorderModifierNodeElement(private val brush: SolidColor) : Mod() {
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        n.draw(i + 1, cv)
        val s = Ui.px(1f)
        cv.drawRect(n.rect(i).apply { inset(s / 2, s / 2) }, paint(brush.value, s))
    }
}

class GlowFrame(val shape: Any?, val border: Long, val fill: Long, val glow: Float, val width: Float) : Mod() {
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        frame(cv, n.rect(i), shape, border, fill, glow, width)
        n.draw(i + 1, cv)
    }

    companion object {
        @JvmStatic fun frame(cv: Canvas, r: RectF, shape: Any?, border: Long, fill: Long, glow: Float, width: Float) {
            val rad = Ui.px((shape as? RoundedCornerShape)?.radius ?: 0f)
            cv.drawRoundRect(r, rad, rad, paint(fill))
            if (glow > 0f) for (k in 3 downTo 1) {
                cv.drawRoundRect(r, rad, rad, paint(Color.copy((0.18f * glow * (4 - k) / 3).coerceIn(0f, 1f), border), Ui.px(3f) * k + Ui.px(width)))
            }
            cv.drawRoundRect(r, rad, rad, paint(border, Ui.px(width)))
        }
    }
}

class LayerScope {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
}

class Layer(private val block: Function1<Any?, Any?>?) : Mod() {
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        val s = LayerScope().also { block?.invoke(it) }
        val r = n.rect(i)
        val k = if (s.alpha < 1f) cv.saveLayerAlpha(null, (s.alpha * 255).roundToInt()) else cv.save()
        cv.scale(s.scaleX, s.scaleY, r.centerX(), r.centerY())
        n.draw(i + 1, cv)
        cv.restoreToCount(k)
    }
}

class Clip : Mod() {
    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        val k = cv.save()
        cv.clipRect(n.rect(i))
        n.draw(i + 1, cv)
        cv.restoreToCount(k)
    }
}

class TestTag(@JvmField val tag: String) : Mod()

class UiTextMeasurer

object LayerModifiers {
    @JvmStatic fun testTag(m: UiModifier, tag: String) = m.then(TestTag(tag))
    /**
     * Every property argument is ignored, so the content is drawn unchanged, unlike Compose's
     * graphicsLayer, which applies the given scale, alpha and other values.
     */
    @JvmStatic fun graphicsLayer(m: UiModifier, a: Float, b: Float, c: Float, d: Float, e: Long, f: Any?, g: Boolean, h: Long, i: Long, mask: Int) = m.then(Layer(null))
    @JvmStatic fun graphicsLayer(m: UiModifier, block: Function1<Any?, Any?>) = m.then(Layer(block))
    @JvmStatic fun animateContentSize(spec: Any?): UiModifier = EmptyModifier.INSTANCE
    @JvmField val defaultDecorationBox = ComposableLambdaImpl(0, false, { inner: Any?, c: Any?, _: Any? -> (inner as ComposableLambdaImpl).invoke(c as UiComposer, 6) })
}
