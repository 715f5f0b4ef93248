/*
 * The stopwatch's state (ChronoState; hh in Java) and status (ChronoStatus; uh), a saved record with
 * its clock reading, and the frames and write action of ChronoStateStore's suspending calls.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

typealias ChronoState = hh
typealias ChronoStatus = uh

enum class uh { IDLE, RUNNING, PAUSED }

/** a status, b start (monotonic ms) while running, c accumulated ms, d cumulative lap times. */
data class hh(
    @JvmField val a: uh = uh.IDLE,
    @JvmField val b: Long = 0L,
    @JvmField val c: Long = 0L,
    @JvmField val d: List<Long> = emptyList(),
) : DurationSource {
    val status get() = a
    val laps get() = d

    fun elapsedAt(now: Long) = if (a == uh.RUNNING) c + now - b else c

    override fun toDuration(now: Long) = elapsedAt(now)

    /** LAP is allowed below 99 laps. */
    fun c() = d.size < 99

    /** The split of lap i. */
    fun d(i: Int) = d[i] - if (i == 0) 0L else d[i - 1]
}

/** The elapsed time at a monotonic reading, under TaskDispatcher's name. */
interface DurationSource {
    fun toDuration(now: Long): Long
}

data class ChronoRecord(val state: ChronoState, val reading: ClockReading)

data class ReconcileResult(val state: ChronoState, val changed: Boolean)

class ParseContinuation(private val store: ChronoStateStore, completion: Continuation<Any?>?) : Frame(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun doResume(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return store.parseRecord(this)
    }
}

class SaveContinuation(private val store: ChronoStateStore, completion: Continuation<Any?>?) : Frame(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun doResume(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return store.saveState(null, this)
    }
}

/** The edit that stores a record: v1;status;start;accumulated;elapsed;wall;boot count;laps. */
class RecordWriteAction(private val record: ChronoRecord?, c: Continuation<Any?>?, tag: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? {
        val (state, reading) = record!!
        (preferences as MutablePreferences)[wc0.d.key] = "v1;${state.a.name};${state.b};${state.c};${reading.elapsed};" +
            "${reading.wallTime};${reading.bootCount ?: ""};${state.d.joinToString(",")}"
        return Unit
    }
}
