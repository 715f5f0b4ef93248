/*
 * Keeps a single timer's state in a state flow and drives it. setState and updateState publish
 * each change together with a Snapshot carrying a clock sample, and refreshTimerJob swaps the one
 * background job to fit the new status. reconcile rebuilds state from a saved Snapshot and cancels
 * the timer when the clocks disagree. beepUntilExpired plays tones while the timer rings.
 */
package unnamed

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.SystemClock
import java.io.IOException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.MutablePreferences

class TimerController(
  val store: PreferenceStore,
  val scope: CoroutineScope,
  val log: Logger,
  val clock: Clock,
  val audioHolder: AudioHolder,
) {
  var running = false
    set(value) { field = value; refreshTimerJob() }
  var timerJob: Job? = null
  val timerStateFlow = MutableStateFlow<TimerState?>(value = null)
  @JvmField val timerState = timerStateFlow.asStateFlow()
  val presetsFlow = MutableStateFlow(value = Snapshot.DEFAULT_TIMES)
  @JvmField val presets = presetsFlow.asStateFlow()
  val eventFlow = MutableStateFlow<Boolean?>(value = null)
  @JvmField val eventState = eventFlow.asStateFlow()
  val mutedFlow = MutableStateFlow(value = false)
  val muted = mutedFlow.asStateFlow()
  val snapshotQueue = MutableStateFlow<Snapshot?>(value = null)
  val digitsFlow = MutableStateFlow(value = "")
  @JvmField val digits = digitsFlow.asStateFlow()

  init {
    CoroutineFns.launch(scope, null, StartupTask(this, null, 5), 3)
  }

  /**
   * The old job is always cancelled first, so at most one job started here is live; status
   * ordinals other than 1 and 3, or running being false, leave none.
   */
  fun refreshTimerJob() {
    timerJob?.cancel()
    timerJob = null
    if (!running) return
    val current = timerStateFlow.value ?: return
    when (current.status.ordinal) {
      1 -> timerJob = CoroutineFns.launch(scope, null, TimerStateTask(current, this, null, 26), 3)
      3 -> timerJob = CoroutineFns.launch(scope, null, ControllerTask(this, null, 0), 3)
    }
  }

  /**
   * Returns false with nothing published when no state exists or transform returns an equal state;
   * one clock sample feeds both transform and the Snapshot.
   */
  fun updateState(transform: (TimerState, Long) -> TimerState): Boolean {
    val old = timerStateFlow.value ?: return false
    val clockSample = clock.now()
    val new = transform(old, clockSample.monotonicMs)
    if (new == old) return false
    timerStateFlow.value = new
    snapshotQueue.value = Snapshot(new, clockSample)
    refreshTimerJob()
    return true
  }

  /**
   * Publishes even an unchanged state and leaves the running job alone.
   */
  fun setState(state: TimerState) {
    timerStateFlow.value = state
    snapshotQueue.value = Snapshot(state, clock.now())
  }

  fun updateMuted() {
    mutedFlow.value =
      (audioHolder.audioManager as AudioManager).getStreamVolume(AudioManager.STREAM_ALARM) == 0
  }

  /**
   * Boot counts decide when both are known. Otherwise the timer is cancelled if the saved
   * monotonic time is ahead of now, or if wall and monotonic elapsed times differ by more than
   * 60000 ms. Example: wall moved 100000 ms while monotonic moved 30000, a gap of 70000, so it is
   * cancelled.
   */
  fun reconcile(saved: Snapshot) {
    val clockSample = clock.now()
    val now = clockSample.monotonicMs
    val savedState = saved.state
    val result =
      if (savedState.status == TimerStatus.IDLE) Reconciliation(savedState, false)
      else {
        val savedClock = saved.clock
        val savedBoot = savedClock.bootCount
        val currentBoot = clockSample.bootCount
        val reason =
          if (savedBoot != null && currentBoot != null) {
            if (savedBoot != currentBoot) DriftReason.BOOT_COUNT_CHANGED else DriftReason.NONE
          } else if (savedClock.monotonicMs > now) {
            DriftReason.MONOTONIC_WENT_BACK
          } else if (abs(clockSample.wallMs - savedClock.wallMs - (now - savedClock.monotonicMs)) > 60000L) {
            // Wall and monotonic clocks may drift apart by up to one minute
            DriftReason.CLOCKS_DISAGREE
          } else {
            DriftReason.NONE
          }
        if (reason != DriftReason.NONE) {
          Reconciliation(savedState.cancel(), true)
        } else {
          // A state that is neither due nor ringing is kept; any other is advanced to now.
          val state = if (!savedState.isDue(now) && savedState.status != TimerStatus.RINGING)
            savedState else savedState.advance(now)
          Reconciliation(state, false)
        }
      }

    val newState = result.state
    if (result.cancelled) {
      setState(newState)
      log.write("> REBOOT // TIMER CANCELED_", true)
      return
    }
    val elapsed = SystemClock.elapsedRealtime()
    val finalState =
      if (running && newState.status == TimerStatus.EXPIRED && !newState.expiryAnnounced) {
        val e = newState.sinceExpiryMs(elapsed)
        log.write("TIMER EXPIRED\u00a0".plus(other = "+".plus(other = TimeFormatter.format((if (e < 0L) 0L else e) / 1000L))), false)
        newState.copy(expiryAnnounced = true)
      } else newState
    // An unchanged state is written back without a new Snapshot.
    if (finalState != savedState) setState(finalState) else timerStateFlow.value = finalState
  }

  /**
   * Each pass starts a tone and waits at most 1500 ms, and the last wait is trimmed to the cutoff:
   * deadline 10000 and now 69000 give min(1500, 1000) = 1000. Leaving on a null or non-ringing
   * state skips stopTone and the final log.
   */
  suspend fun beepUntilExpired() {
    while (true) {
      val current = timerStateFlow.value ?: return
      val expectedMs = current.deadlineMs
      if (current.status != TimerStatus.RINGING) return
      val elapsed = SystemClock.elapsedRealtime()
      // Ringing stops one minute after it started
      if (elapsed >= expectedMs + 60000L) break
      (audioHolder.toneGenerator as ToneGenerator?)?.startTone(93)
      val waitMs = minOf(a = 1500L, b = expectedMs + 60000L - elapsed)
      delay(timeMillis = waitMs)
    }
    audioHolder.stopTone()
    val current = timerStateFlow.value ?: return
    val elapsed = SystemClock.elapsedRealtime()
    val e = current.sinceExpiryMs(elapsed)
    log.write("TIMER EXPIRED\u00a0".plus(other = "+".plus(other = TimeFormatter.format((if (e < 0L) 0L else e) / 1000L))), false)
    setState(current.advance(elapsed).copy(expiryAnnounced = true))
  }

  fun startTimer(durationMs: Long) {
    if (updateState(TimerStart(durationMs))) {
      updateMuted()
      // Negative durations log as zero and the rest round up to whole seconds, so 1001 ms logs as
      // 2.
      log.write("TIMER SET\u00a0".plus(other = TimeFormatter.format(((if (durationMs < 0L) 0L else durationMs) + 999L) / 1000L)), false)
      log.write("TIMER STARTED", false)
    }
  }

  suspend fun runIoCatching(block: Function1<Any?, Any?>) {
    try {
      store.updateData(SuspendStep(EditTransform(block, null, 5), null, 15))
    } catch (e: IOException) {
      // A failed storage update is dropped
    }
  }

  fun pause() {
    updateState { s, now -> if (s.status != TimerStatus.RUNNING) s else s.copy(status = TimerStatus.PAUSED, remainingMs = maxOf(0L, s.deadlineMs - now)) }
  }

  fun resume() {
    updateState { s, now -> if (s.status != TimerStatus.PAUSED) s else s.copy(status = TimerStatus.RUNNING, deadlineMs = now + s.remainingMs, remainingMs = 0L) }
  }

  fun cancel() {
    updateState { s, _ -> if (s.status == TimerStatus.RUNNING || s.status == TimerStatus.PAUSED) s.cancel() else s }
  }

  fun stop() {
    audioHolder.stopTone()
    updateState { s, _ -> if (s.status == TimerStatus.RINGING) s.cancel() else s }
  }

  fun clear() {
    updateState { s, _ -> if (s.status == TimerStatus.EXPIRED) s.cancel() else s }
  }

  /** A keypad key ("0".."9", "00"): at most six digits are kept. */
  fun typeDigit(digit: String) {
    val digits = digitsFlow.value + digit
    if (digits.length <= 6) digitsFlow.value = digits
  }

  fun deleteDigit() {
    digitsFlow.value = digitsFlow.value.dropLast(1)
  }

  /** Starts from the typed digits when they make a valid time, then clears them. */
  fun startDigits(digits: String) {
    if (TimerDigits.canStart(digits)) {
      startTimer(TimerDigits.toMillis(digits))
      digitsFlow.value = ""
    }
  }

  /** Saves a preset (ms) to a slot and writes the presets (TIMES, in seconds). */
  fun savePreset(slot: Int, durationMs: Long) {
    val presets = ArrayList(presetsFlow.value)
    if (slot !in presets.indices || durationMs !in 1000L..86399000L) return
    presets[slot] = durationMs
    presetsFlow.value = presets
    scope.launch {
      runIoCatching { (it as MutablePreferences)[PreferenceKeys.TIMES.key] = presets.joinToString(",") { ms -> (ms / 1000L).toString() } }
    }
  }
}
