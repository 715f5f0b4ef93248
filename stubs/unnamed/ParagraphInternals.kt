// Stand-ins for Compose text's paragraph internals that SelectionLayout (MinLinesConstrainer) names. Its labels are
// swapped: FontResolver is the LayoutDirection, FontFamilySpec the Density, DensityInfo the FontFamily.Resolver;
// the renderer's resources and fonts stand in for the last two.
package unnamed

import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.ceil
import kotlin.math.min

interface FontResolver
interface FontFamilySpec
interface DensityInfo

object TextStyleDefaults {
    /** resolveDefaults: black 14 sp where the style sets nothing. */
    @JvmStatic fun resolve(style: TextStyling, direction: FontResolver) =
        TextStyling(0xFF000000L shl 32, TextUnits.sp(14), null, null, 0L, null, 0, 0L, 0).merge(style)
}

object SampleTexts {
    @JvmField val singleLine = "H".repeat(10)
    @JvmField val twoLines = singleLine + "\n" + singleLine
}

/** AndroidParagraphIntrinsics: what to lay out. */
class ParagraphSpec(@JvmField val text: String, @JvmField val style: TextStyling, spans: List<*>, placeholders: List<*>,
    fonts: DensityInfo?, density: FontFamilySpec?, emojiCompat: Boolean)

/** AndroidParagraph: the text laid out in at most maxLines within the constraints' width; height in px. */
class ParagraphLayout(spec: ParagraphSpec, maxLines: Int, overflow: Int, constraints: Long) {
    @JvmField val height: Float

    init {
        val p = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = Ui.sp(spec.style.fontSize); typeface = spec.style.typeface() }
        val w = min(ceil(Layout.getDesiredWidth(spec.text, p)).toInt(), ConstraintValues.maxWidth(constraints))
        height = StaticLayout.Builder.obtain(spec.text, 0, spec.text.length, p, w).setIncludePad(false).setMaxLines(maxLines).build().height.toFloat()
    }
}
