// Stand-ins for kotlin-stdlib sequence internals: YieldScope is SequenceScope (yieldValue is yield on an explicit
// continuation), RingBuffer the RingBuffer of windowed().
package unnamed

import kotlin.coroutines.Continuation

interface YieldScope {
    fun yieldValue(continuation: Continuation<Any?>, value: Any?): Any?
}

class RingBuffer(size: Int, @JvmField val buffer: Array<Any?>) : java.util.AbstractList<Any?>() {
    @JvmField val capacity = buffer.size
    @JvmField var startIndex = 0
    @JvmField var filledSize = size

    override val size get() = filledSize

    override fun get(index: Int) = buffer[(startIndex + index) % capacity]

    /** removeFirst(3). */
    fun removeFirstThree() {
        for (k in 0 until 3) buffer[(startIndex + k) % capacity] = null
        startIndex = (startIndex + 3) % capacity
        filledSize -= 3
    }
}
