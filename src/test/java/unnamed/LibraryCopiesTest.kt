/*
 * Calls the copied library classes directly with hand-built fakes, with no activity or
 * composition. packed, high and low keep two floats in one long, the first in the high 32 bits and
 * the second in the low 32, the layout the fakes' sizes, positions and factors use.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Library copies that no screen reaches yet: a painter's intrinsic sizes, link restyling, the handle magnifier. */
class LibraryCopiesTest {
    /**
     * The mask keeps y from sign-extending into x's half. A negative y has a negative raw int, and
     * its long would fill the high 32 bits with ones.
     */
    private fun packed(x: Float, y: Float) = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
    private fun high(p: Long) = Float.fromBits((p shr 32).toInt())
    private fun low(p: Long) = Float.fromBits(p.toInt())

    /** A 100x50 painter fitted into a 25 px tall box is 50 wide; into a 50 px wide one, 25 tall. */
    @Test
    fun painterMinIntrinsicsScaleAlongTheAskedAxis() {
        val painter = PainterModifier()
        painter.sizeToIntrinsics = true
        painter.painter = object : PaintSource {
            override fun intrinsicSize() = packed(100f, 50f)
            override fun paint(scope: CanvasScope?, size: Long, alpha: Float, colorFilter: ColorTint?) {}
        }
        // Scales by the smaller ratio of the two axes, so the 100x50 source keeps its 2:1 shape:
        // 25 tall gives 25 × 2 = 50 wide, and 50 wide gives 50 ÷ 2 = 25 tall.
        painter.contentScale = ScaleMode { src, dst ->
            val factor = minOf(high(dst) / high(src), low(dst) / low(src))
            packed(factor, factor)
        }
        // Reports 0 for every intrinsic and throws on measure. The asserted sizes can therefore
        // only come from the painter, and any measure call would fail the test.
        val child = object : MeasurableChild {
            override fun minIntrinsicWidth(height: Int) = 0
            override fun maxIntrinsicWidth(height: Int) = 0
            override fun minIntrinsicHeight(width: Int) = 0
            override fun maxIntrinsicHeight(width: Int) = 0
            override fun measure(constraints: Long) = throw UnsupportedOperationException()
        }
        assertEquals(50, painter.minIntrinsicWidth(null, child, 25))
        assertEquals(25, painter.minIntrinsicHeight(null, child, 50))
    }

    /** The link annotators restyle the text once: a second run returns the same text. */
    @Test
    fun linkEditsAreNotReplayed() {
        val session = TextEditSession(StyledText("docs"))
        session.edits.add(object : Function1<Any?, Any?> {
            override fun invoke(a: Any?): Any? {
                (a as StyledTextBuilder).result = StyledText(a.result.text + "*")
                return null
            }
        })
        // A second dispatcher over the same session still gives docs*, not docs**, so the
        // appending edit does not take effect twice.
        assertEquals("docs*", (TaskDispatcher(session, null, 6.toByte()).invoke() as StyledText).text)
        assertEquals("docs*", (TaskDispatcher(session, null, 6.toByte()).invoke() as StyledText).text)
    }

    /** A masked field shifts offsets by 5: the cursor at 2 stands at 7, on the second line of 5 characters. */
    @Test
    fun handleMagnifierFindsTheLineOfTheTransformedOffset() {
        val lines = object : ParagraphStack {
            override fun getLineForOffset(offset: Int) = offset / 5
            override fun getLineTop(line: Int) = line * 20f
            override fun getLineBottom(line: Int) = line * 20f + 20f
            override fun getLineLeft(line: Int) = 0f
            override fun getLineRight(line: Int) = 100f
        }
        val layout = TextLayout().apply { paragraphs = lines }
        val manager = object : SelectionManager(StateFactory.mutableStateOf(Handle.Cursor), OffsetMapping { it + 5 }) {
            override fun getDragPosition() = PackedOffset(packed(50f, 0f))
            override fun getTransformedText() = StyledText("+1 (5) 0123")
            override fun getFieldValue() = TextValue(StyledText("+1 (5) 0123"), 2L shl 32 or 2L, null)
        }
        manager.fieldState = object : FieldState(TextDelegate(StyledText("+1 (5) 0123"))) {
            override fun getLayoutResult() = object : LayoutResultProxy(layout) {
                override fun translateToInner(offset: Long) = offset
            }
        }
        val position = (TaskDispatcher(manager, StateFactory.mutableStateOf(PackedIntSize(0L)), 27.toByte()).invoke() as PackedOffset).packed
        assertEquals(50f, high(position), 0f)
        assertEquals(30f, low(position), 0f)
    }
}
