/*
 * Walks sourceIterator as a resumable state machine and hands its items to the sa1 receiver's b in
 * groups of three, suspending after each hand-off. label records where to resume, and buffer,
 * iterator, chunkSize and skipCount carry the working locals across each suspension, with scope
 * holding the receiver. Labels 1 and 2 belong to the plain chunk path. After label 1 a new list is
 * started and iteration goes on; after label 2 the run ends. Labels 3 to 5 run a sliding path over
 * an i51 ring and emit copies of it as windows. f always builds a fresh instance through p before
 * stepping, so every run starts from label 0.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays

class ChunkedIteratorFlow(
    val sourceIterator: Iterator<*>,
    continuation: co?
) : r41(continuation), f50 {

    /**
     * Holds the current chunk list or the i51 ring while suspended; it is set to null before the
     * last emission on each path.
     */
    var buffer: Any? = null
    var iterator: Iterator<*>? = null
    /**
     * Saved and restored with the other locals; the chunk path itself always tests against the
     * literal 3.
     */
    var chunkSize: Int = 0
    /**
     * Items dropped before collecting starts; a run entered at label 0 always starts it at zero.
     */
    var skipCount: Int = 0
    /**
     * 0 means not started, 1 means a full chunk was emitted, 2 means the final partial chunk was
     * emitted, and 3, 4 and 5 are the ring states.
     */
    var label: Byte = 0
    var scope: co? = null

    /**
     * Casts the argument to sa1, creates a new instance with p and runs r with tp1.a, so the state
     * of this instance is never reused.
     */
    override fun f(argument: Any?, completion: Any?): Any? {
        val sequenceScope = argument as sa1
        return (p(completion as co, sequenceScope) as ChunkedIteratorFlow).r(tp1.a)
    }

    /**
     * The new instance shares sourceIterator and keeps the given value as its scope for r to cast
     * back to sa1.
     */
    override fun p(completion: co?, value: Any?): co {
        val flow = ChunkedIteratorFlow(sourceIterator, completion)
        flow.scope = value as co
        return flow
    }

    override fun r(result: Any?): Any? {
        val sequenceScope = this.scope as sa1
        val label = this.label.toInt()
        val suspended = pp.COROUTINE_SUSPENDED
        var skip: Int
        val chunk: ArrayList<Any?>
        val items: Iterator<*>
        val size: Int
        val savedSkip: Int
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Ring buffer states
                    val ringSkip: Int
                    val ringSize: Int
                    var ring: i51
                    // Resumed after a full window was emitted: restores the ring and pending
                    // iterator, then calls ring.b() before refilling.
                    if (label == 3) {
                        ringSkip = this.skipCount
                        ringSize = this.chunkSize
                        val pending = this.iterator!!
                        ring = this.buffer as i51
                        cp.S(result)
                        ring.b()
                        while (true) {
                            val capacity = ring.e
                            val data = ring.d
                            if (!pending.hasNext()) {
                                break
                            }
                            val item = pending.next()
                            // Adding to a full ring is reported through la.g and ends the step
                            // with null.
                            if (ring.a() == capacity) {
                                la.g("ring buffer is full")
                                return null
                            }
                            val start = ring.f
                            val count = ring.g
                            // Writes at the logical end of the ring; with start 2, count 1 and
                            // capacity 3 the item lands in slot (2+1)%3 = 0.
                            data[(start + count) % capacity] = item
                            ring.g = count + 1
                            if (ring.a() == capacity) {
                                if (ring.g < 3) {
                                    // Grows to capacity + capacity/2 + 1, capped at 3. For
                                    // example, capacity 1 becomes 2 and capacity 2 becomes 4,
                                    // which is clamped to 3; filling then continues.
                                    var grownCapacity = capacity + (capacity shr 1) + 1
                                    if (grownCapacity > 3) {
                                        grownCapacity = 3
                                    }
                                    // When start is 0 the items are already in order and copyOf is
                                    // enough; otherwise toArray lays them out from the logical
                                    // start.
                                    val grown: Array<Any?> = if (ring.f == 0) {
                                        Arrays.copyOf(data, grownCapacity)
                                    } else {
                                        ring.toArray(arrayOfNulls<Any>(grownCapacity))
                                    }
                                    ring = i51(ring.g, grown)
                                    continue
                                }
                                // The window is a separate list, so later changes to the ring
                                // leave the emitted copy unchanged.
                                val window = ArrayList<Any?>(ring)
                                this.scope = sequenceScope as co
                                this.buffer = ring
                                this.iterator = pending
                                this.chunkSize = ringSize
                                this.skipCount = ringSkip
                                this.label = 3
                                sequenceScope.b(this, window)
                                return suspended
                            }
                        }
                    } else {
                        if (label != 4) {
                            if (label == 5) {
                                cp.S(result)
                                return tp1.a
                            }
                            la.g("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ringSkip = this.skipCount
                        ringSize = this.chunkSize
                        ring = this.buffer as i51
                        cp.S(result)
                        ring.b()
                    }
                    // Once the iterator is drained, windows are emitted with label 4 while more
                    // than 3 items remain. The rest of the ring is then emitted once with label 5.
                    if (ring.g > 3) {
                        val window = ArrayList<Any?>(ring)
                        this.scope = sequenceScope as co
                        this.buffer = ring
                        this.iterator = null
                        this.chunkSize = ringSize
                        this.skipCount = ringSkip
                        this.label = 4
                        sequenceScope.b(this, window)
                        return suspended
                    }
                    // The last emission passes the ring itself, and scope, buffer and iterator are
                    // cleared because label 5 reads none of them.
                    if (!ring.isEmpty()) {
                        this.scope = null
                        this.buffer = null
                        this.iterator = null
                        this.chunkSize = ringSize
                        this.skipCount = ringSkip
                        this.label = 5
                        sequenceScope.b(this, ring)
                        return suspended
                    }
                    return tp1.a
                }
                // Resumed after the final partial chunk, so the run ends.
                cp.S(result)
                return tp1.a
            }
            skip = this.skipCount
            size = this.chunkSize
            items = this.iterator!!
            cp.S(result)
            // A new list is allocated instead of clearing the old one, so the list already handed
            // to b keeps its three items.
            chunk = ArrayList(3)
            savedSkip = skip
        } else {
            // First run: reads sourceIterator with no skipping.
            cp.S(result)
            chunk = ArrayList(3)
            items = sourceIterator
            skip = 0
            savedSkip = 0
            size = 3
        }
        while (items.hasNext()) {
            val item = items.next()
            // While skip is positive, items are consumed without being kept.
            if (skip > 0) {
                skip--
                continue
            }
            chunk.add(item)
            // Every third kept item completes a chunk. With 7 items, [1,2,3] and [4,5,6] are
            // emitted with label 1, then [7] with label 2.
            if (chunk.size == 3) {
                this.scope = sequenceScope as co
                this.buffer = chunk
                this.iterator = items
                this.chunkSize = size
                this.skipCount = savedSkip
                this.label = 1
                sequenceScope.b(this, chunk)
                return suspended
            }
        }
        // Leftover items are emitted once. An empty source returns tp1.a without any emission.
        if (!chunk.isEmpty()) {
            this.scope = null
            this.buffer = null
            this.iterator = null
            this.chunkSize = size
            this.skipCount = savedSkip
            this.label = 2
            sequenceScope.b(this, chunk)
            return suspended
        }
        return tp1.a
    }
}
