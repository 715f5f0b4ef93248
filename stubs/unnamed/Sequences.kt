// Stand-ins for kotlin-stdlib sequence internals under their minified names: sa1 the SequenceScope
// (b = yield on an explicit continuation), i51 the RingBuffer of windowed().
package unnamed

interface sa1 {
    fun b(continuation: co, value: Any?): Any?
}

/** d the buffer, e its capacity, f the start index, g the size. */
class i51(size: Int, @JvmField val d: Array<Any?>) : java.util.AbstractList<Any?>() {
    @JvmField val e = d.size
    @JvmField var f = 0
    @JvmField var g = size

    fun a() = g

    override val size get() = g

    override fun get(index: Int) = d[(f + index) % e]

    /** removeFirst(3). */
    fun b() {
        for (k in 0 until 3) d[(f + k) % e] = null
        f = (f + 3) % e
        g -= 3
    }
}
