/*
 * Walks sourceIterator as a resumable state machine and hands its items to the YieldScope receiver's yieldValue in
 * groups of three, suspending after each hand-off. label records where to resume, and buffer,
 * iterator, chunkSize and skipCount carry the working locals across each suspension, with scope
 * holding the receiver. Labels 1 and 2 belong to the plain chunk path. After label 1 a new list is
 * started and iteration goes on; after label 2 the run ends. Labels 3 to 5 run a sliding path over
 * a RingBuffer ring and emit copies of it as windows. invoke always builds a fresh instance through createWith before
 * stepping, so every run starts from label 0.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChunkedIteratorFlow(
    val sourceIterator: Iterator<*>,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambdaBase(continuation), Function2<Any?, Any?, Any?> {

    /**
     * Holds the current chunk list or the RingBuffer ring while suspended; it is set to null before the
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
    var scope: Continuation<Any?>? = null

    /**
     * Casts the argument to YieldScope, creates a new instance with createWith and runs doResume with Unit, so the state
     * of this instance is never reused.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val sequenceScope = argument as YieldScope
        return (createWith(completion as Continuation<Any?>, sequenceScope) as ChunkedIteratorFlow).doResume(Unit)
    }

    /**
     * The new instance shares sourceIterator and keeps the given value as its scope for doResume to cast
     * back to YieldScope.
     */
    override fun createWith(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val flow = ChunkedIteratorFlow(sourceIterator, completion)
        flow.scope = value as Continuation<Any?>
        return flow
    }

    override fun doResume(result: Any?): Any? {
        val sequenceScope = this.scope as YieldScope
        val label = this.label.toInt()
        val suspended = COROUTINE_SUSPENDED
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
                    var ring: RingBuffer
                    // Resumed after a full window was emitted: restores the ring and pending
                    // iterator, then calls ring.removeFirstThree() before refilling.
                    if (label == 3) {
                        ringSkip = this.skipCount
                        ringSize = this.chunkSize
                        val pending = this.iterator!!
                        ring = this.buffer as RingBuffer
                        Errors.throwOnFailure(result)
                        ring.removeFirstThree()
                        while (true) {
                            val capacity = ring.capacity
                            val data = ring.buffer
                            if (!pending.hasNext()) {
                                break
                            }
                            val item = pending.next()
                            // Adding to a full ring is reported through error and ends the step
                            // with null.
                            if (ring.size == capacity) {
                                error("ring buffer is full")
                                return null
                            }
                            val start = ring.startIndex
                            val count = ring.filledSize
                            // Writes at the logical end of the ring; with start 2, count 1 and
                            // capacity 3 the item lands in slot (2+1)%3 = 0.
                            data[(start + count) % capacity] = item
                            ring.filledSize = count + 1
                            if (ring.size == capacity) {
                                if (ring.filledSize < 3) {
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
                                    val grown: Array<Any?> = if (ring.startIndex == 0) {
                                        Arrays.copyOf(data, grownCapacity)
                                    } else {
                                        ring.toArray(arrayOfNulls<Any>(grownCapacity))
                                    }
                                    ring = RingBuffer(ring.filledSize, grown)
                                    continue
                                }
                                // The window is a separate list, so later changes to the ring
                                // leave the emitted copy unchanged.
                                val window = ArrayList<Any?>(ring)
                                this.scope = sequenceScope as Continuation<Any?>
                                this.buffer = ring
                                this.iterator = pending
                                this.chunkSize = ringSize
                                this.skipCount = ringSkip
                                this.label = 3
                                sequenceScope.yieldValue(this, window)
                                return suspended
                            }
                        }
                    } else {
                        if (label != 4) {
                            if (label == 5) {
                                Errors.throwOnFailure(result)
                                return Unit
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ringSkip = this.skipCount
                        ringSize = this.chunkSize
                        ring = this.buffer as RingBuffer
                        Errors.throwOnFailure(result)
                        ring.removeFirstThree()
                    }
                    // Once the iterator is drained, windows are emitted with label 4 while more
                    // than 3 items remain. The rest of the ring is then emitted once with label 5.
                    if (ring.filledSize > 3) {
                        val window = ArrayList<Any?>(ring)
                        this.scope = sequenceScope as Continuation<Any?>
                        this.buffer = ring
                        this.iterator = null
                        this.chunkSize = ringSize
                        this.skipCount = ringSkip
                        this.label = 4
                        sequenceScope.yieldValue(this, window)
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
                        sequenceScope.yieldValue(this, ring)
                        return suspended
                    }
                    return Unit
                }
                // Resumed after the final partial chunk, so the run ends.
                Errors.throwOnFailure(result)
                return Unit
            }
            skip = this.skipCount
            size = this.chunkSize
            items = this.iterator!!
            Errors.throwOnFailure(result)
            // A new list is allocated instead of clearing the old one, so the list already handed
            // to yieldValue keeps its three items.
            chunk = ArrayList(3)
            savedSkip = skip
        } else {
            // First run: reads sourceIterator with no skipping.
            Errors.throwOnFailure(result)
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
                this.scope = sequenceScope as Continuation<Any?>
                this.buffer = chunk
                this.iterator = items
                this.chunkSize = size
                this.skipCount = savedSkip
                this.label = 1
                sequenceScope.yieldValue(this, chunk)
                return suspended
            }
        }
        // Leftover items are emitted once. An empty source returns Unit without any emission.
        if (!chunk.isEmpty()) {
            this.scope = null
            this.buffer = null
            this.iterator = null
            this.chunkSize = size
            this.skipCount = savedSkip
            this.label = 2
            sequenceScope.yieldValue(this, chunk)
            return suspended
        }
        return Unit
    }
}
