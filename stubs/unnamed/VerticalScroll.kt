// Stand-in for foundation's Modifier.verticalScroll(rememberScrollState()): the content is measured with no height
// limit and drawn shifted up by the offset (state[0], at most state[1]), clipped to the node; the host's drags move it.
package unnamed

import android.graphics.Canvas

class VerticalScroll(private val state: IntArray) : Mod() {
    override fun measure(n: LayoutTreeNode, i: Int, c: IntArray): Long {
        val s = n.measure(i + 1, intArrayOf(c[0], c[1], 0, Int.MAX_VALUE))
        val h = minOf(maxOf(s.toInt(), c[2]), c[3])
        state[1] = maxOf(0, s.toInt() - h)
        state[0] = state[0].coerceIn(0, state[1])
        for (j in i + 1..n.els.size) n.box[4 * j + 1] -= state[0]
        return (s ushr 32 shl 32) or h.toLong()
    }

    override fun draw(n: LayoutTreeNode, i: Int, cv: Canvas) {
        val k = cv.save()
        cv.clipRect(n.rect(i))
        n.draw(i + 1, cv)
        cv.restoreToCount(k)
    }

    companion object {
        /** Scrolls the outermost scrolling node by dy px; false when there is none. */
        @JvmStatic fun scroll(n: LayoutTreeNode, dy: Float): Boolean {
            val s = n.els.firstOrNull { it is VerticalScroll } as VerticalScroll?
                ?: return n.children.any { scroll(it, dy) }
            s.state[0] = (s.state[0] + dy.toInt()).coerceIn(0, s.state[1])
            return true
        }
    }
}
