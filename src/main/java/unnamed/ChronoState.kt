/*
 * The stopwatch's state (ChronoState) and status (ChronoStatus), a saved record with
 * its clock reading, and the frames and write action of ChronoStateStore's suspending calls.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

enum class ChronoStatus { IDLE, RUNNING, PAUSED }

/** The status, the start (monotonic ms) while running, the accumulated ms and the cumulative lap times. */
data class ChronoState(
    @JvmField val status: ChronoStatus = ChronoStatus.IDLE,
    @JvmField val startedAt: Long = 0L,
    @JvmField val accumulated: Long = 0L,
    @JvmField val laps: List<Long> = emptyList(),
) : DurationSource {
    fun elapsedAt(now: Long) = if (status == ChronoStatus.RUNNING) accumulated + now - startedAt else accumulated

    override fun toDuration(now: Long) = elapsedAt(now)

    /** LAP is allowed below 99 laps. */
    fun canLap() = laps.size < 99

    /** The split of lap i. */
    fun split(i: Int) = laps[i] - if (i == 0) 0L else laps[i - 1]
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
        (preferences as MutablePreferences)[PreferenceKeys.CHRONO_STATE.key] = "v1;${state.status.name};${state.startedAt};${state.accumulated};${reading.elapsed};" +
            "${reading.wallTime};${reading.bootCount ?: ""};${state.laps.joinToString(",")}"
        return Unit
    }
}
