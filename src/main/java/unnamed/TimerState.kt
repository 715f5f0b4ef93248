/*
 * The countdown timer's state (TimerState; ScheduleEntry in the loader) and status, a saved snapshot
 * with its clock reading (Snapshot; Schedule), the preference keys, and TimerController's transforms
 * and jobs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

typealias ScheduleEntry = TimerState
typealias ScheduleKind = TimerStatus
typealias Schedule = Snapshot
typealias ScheduleStore = TimerController
typealias StartupTask = TaskDispatchCoroutine

enum class TimerStatus { IDLE, RUNNING, PAUSED, RINGING, EXPIRED }

/**
 * status, durationMs the time set, deadlineMs the monotonic end (running or ringing), remainingMs the time
 * left while paused, expiryAnnounced once the expiry is logged.
 */
data class TimerState(
    @JvmField val status: TimerStatus = TimerStatus.IDLE,
    @JvmField val durationMs: Long = 0L,
    @JvmField val deadlineMs: Long = 0L,
    @JvmField val remainingMs: Long = 0L,
    @JvmField val expiryAnnounced: Boolean = false,
) {
    /** The time left at now. */
    fun remainingAt(now: Long) = when (status) {
        TimerStatus.IDLE -> 0L
        TimerStatus.PAUSED -> remainingMs
        else -> deadlineMs - now
    }

    fun isDue(now: Long) = status == TimerStatus.RUNNING && now >= deadlineMs

    fun sinceExpiryMs(now: Long) = now - deadlineMs

    fun cancel() = TimerState()

    /** Past its end a running timer rings; a minute past the end it has expired. */
    fun advance(now: Long) = when {
        status != TimerStatus.RUNNING && status != TimerStatus.RINGING || now < deadlineMs -> this
        now >= deadlineMs + 60000L -> copy(status = TimerStatus.EXPIRED)
        else -> copy(status = TimerStatus.RINGING)
    }
}

data class Snapshot(val state: TimerState, val clock: ClockReading) {
    companion object {
        /** The presets (ms). */
        @JvmField
        val DEFAULT_TIMES = arrayListOf(30L, 60L, 300L, 900L, 3600L, 7200L).mapTo(ArrayList()) { it * 1000L }
    }
}

data class Reconciliation(val state: TimerState, val cancelled: Boolean)

object PreferenceKeys {
    /** Presets, comma-separated seconds. */
    val TIMES = PreferenceKey("timer_times")
    val ENABLED = PreferenceKey("timer_enabled")
    /** The timer snapshot: v1;status;duration;deadline;left;announced;elapsed;wall;boot count. */
    val SCHEDULE = PreferenceKey("timer_schedule")
    /** The stopwatch record: v1;status;start;accumulated;elapsed;wall;boot count;laps. */
    val CHRONO_STATE = PreferenceKey("chrono_state")
    val ZONES = PreferenceKey("zones")
}

/** Starts an idle or expired timer for a duration of 1 s to 23:59:59. */
class TimerStart(private val durationMs: Long) : (TimerState, Long) -> TimerState {
    override fun invoke(s: TimerState, now: Long) =
        if (durationMs !in 1000L..86399000L || s.status != TimerStatus.IDLE && s.status != TimerStatus.EXPIRED) s
        else TimerState(TimerStatus.RUNNING, durationMs, now + durationMs)
}

/** The RUNNING job: at the deadline the timer is brought up to date (ringing, or expired and logged). */
class TimerStateTask(private val state: TimerState, private val controller: TimerController, c: Continuation<Any?>?, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?) = suspendCall(b) {
        delay(state.deadlineMs - controller.clock.now().monotonicMs)
        controller.reconcile(Snapshot(state, controller.clock.now()))
        controller.refreshTimerJob()
    }
}

/** The RINGING job. */
class ControllerTask(private val controller: TimerController, c: Continuation<Any?>?, tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?) = suspendCall(b) { controller.beepUntilExpired() }
}
