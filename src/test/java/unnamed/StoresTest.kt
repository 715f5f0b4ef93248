/*
 * Builds the real stores over a DataStore file written on the IO dispatcher, a main-dispatcher
 * scope, a Logger and a Clock fed by Robolectric's SystemClock. Store work runs only when the main
 * looper is idled, so settle idles and sleeps until a condition holds, and advance moves emulated
 * time. A second store built over the same DataStore reads back what the first one saved. That is
 * how saving, refused records and reboot checks are tested.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator

/** The stores as the app builds them: a DataStore file, a main-thread scope, a log and a clock. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    private val app = RuntimeEnvironment.getApplication()
    private val data = PreferenceStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
        File(app.filesDir, "datastore/settings.preferences_pb")
    })
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val log = Logger()
    /**
     * The boot value each clock reading carries. Tests change it, or set it to null, between
     * building two stores.
     */
    private var boot: Int? = 1
    /**
     * Wall time is this base plus elapsed realtime, so both move together until a test shifts the
     * base.
     */
    private var wall = 1_700_000_000_000L
    private val clock = object : Clock(app.contentResolver) {
        override fun now() = ClockReading(SystemClock.elapsedRealtime(), wall + SystemClock.elapsedRealtime(), boot)
    }

    /**
     * Runs up to 1000 rounds of idling the main looper, with a real 5 ms sleep between them for
     * the DataStore's IO threads, then fails.
     */
    private fun settle(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out")
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The raw saved string under a key, read from the DataStore's current snapshot.
     */
    private fun saved(key: PreferenceKey) = runBlocking { data.delegate.data.first()[key.key] } as String?

    private fun chrono() = ChronoStateStore(data, scope, log, clock).also { s -> settle { s.state.value != null } }

    private fun ChronoStateStore.now() = state.value as ChronoState

    private fun timer() = TimerController(data, scope, log, clock, AudioHolder(app)).also { t -> settle { t.timerState.value != null } }

    private fun TimerController.now() = timerState.value!!

    private fun lastLog() = log.entries.value.last().let { it.text to it.error }

    @Test
    fun stopwatchStartLapPauseResumeReset() {
        val store = chrono()
        store.start()
        advance(1000)
        store.lap()
        store.pause()
        assertEquals(ChronoStatus.PAUSED, store.now().status)
        assertEquals(listOf(1000L), store.now().laps)
        store.start()
        advance(500)
        store.pause()
        // 1000 ms before the lap plus 500 after resuming; while paused, the elapsed value is 1500
        // even when asked at time 0.
        assertEquals(1500L, store.now().elapsedAt(0))
        store.reset()
        assertEquals(ChronoState(), store.now())
    }

    @Test
    fun lapRefusedAt99() {
        val store = chrono()
        store.start()
        // 100 lap attempts, of which only 99 are kept.
        repeat(100) { advance(10); store.lap() }
        assertEquals(99, store.now().laps.size)
        assertTrue(!store.now().canLap())
    }

    @Test
    fun savedRecordReadBackAndMalformedRejected() {
        val store = chrono()
        store.start()
        advance(700)
        store.lap()
        store.pause()
        // Saving is asynchronous, so the test waits for the record before building a second store
        // that reads it.
        settle { saved(PreferenceKeys.CHRONO_STATE)?.startsWith("v1;PAUSED") == true }
        assertEquals(store.now(), chrono().now())
        // A hand-written record the store refuses, so the next store starts from the default
        // state.
        runBlocking { data.delegate.edit { it[PreferenceKeys.CHRONO_STATE.key] = "v1;PAUSED;0;700;0;0;1;700,300" } }
        assertEquals(ChronoState(), chrono().now())
    }

    @Test
    fun runningStopwatchPausedAfterReboot() {
        val store = chrono()
        store.start()
        advance(2000)
        settle { saved(PreferenceKeys.CHRONO_STATE)?.startsWith("v1;RUNNING") == true }
        // With a different boot value, the reopened store pauses the running stopwatch and logs an
        // error line.
        boot = 2
        val after = chrono().now()
        assertEquals(ChronoStatus.PAUSED, after.status)
        assertEquals("> REBOOT // CHRONO PAUSED_" to true, lastLog())
    }

    @Test
    fun timerStartPauseResumeCancel() {
        val t = timer()
        "130".forEach { t.typeDigit(it.toString()) }
        assertEquals("130", t.digits.value)
        t.startDigits(t.digits.value)
        assertEquals(TimerStatus.RUNNING, t.now().status)
        assertEquals("", t.digits.value)
        assertEquals("TIMER SET\u00a01:30" to false, log.entries.value[0].let { it.text to it.error })
        advance(10_000)
        t.pause()
        assertEquals(80_000L, t.now().remainingAt(SystemClock.elapsedRealtime()))
        t.resume()
        assertEquals(SystemClock.elapsedRealtime() + 80_000L, t.now().deadlineMs)
        t.cancel()
        assertEquals(TimerStatus.IDLE, t.now().status)
    }

    @Test
    fun runningTimerRingsThenExpires() {
        val t = timer()
        t.running = true
        t.typeDigit("5")
        t.startDigits(t.digits.value)
        // Typing 5 sets 5 s, so the timer rings after 5000 ms and plays a tone. Another 60 s of
        // ringing expires it, logged as +1:00.
        advance(5000)
        assertEquals(TimerStatus.RINGING, t.now().status)
        assertEquals(93, ShadowToneGenerator.getPlayedTones().first().type())
        advance(60_000)
        assertEquals(TimerStatus.EXPIRED, t.now().status)
        assertEquals("TIMER EXPIRED\u00a0+1:00" to false, lastLog())
    }

    @Test
    fun timerCancelledWhenClocksDisagree() {
        boot = null
        timer().startTimer(60_000)
        settle { saved(PreferenceKeys.SCHEDULE)?.startsWith("v1;RUNNING") == true }
        // With no boot value, a one-hour jump of wall time against elapsed time makes the next
        // store cancel the saved timer.
        wall += 3_600_000
        assertEquals(TimerStatus.IDLE, timer().now().status)
        assertEquals("> REBOOT // TIMER CANCELED_" to true, lastLog())
    }

    @Test
    fun presetSavedAndReadBack() {
        timer().savePreset(1, 120_000)
        // Presets are saved in seconds and separated by commas, so slot 1 holds 120 from 120 000
        // ms.
        settle { saved(PreferenceKeys.TIMES)?.startsWith("30,120,") == true }
        val t = timer()
        settle { t.presets.value[1] == 120_000L }
    }

    @Test
    fun zonesAndLogSettingSavedAndReadBack() {
        val zones = SnapshotStore(data, scope)
        val settings = CachedStore(data, scope)
        settle { zones.state.value != null && settings.state.value != null }
        zones.state.value = ZoneList(listOf("Asia/Tokyo", "UTC"))
        (settings.state as MutableStateFlow<Any?>).value = CachedValue(true)
        settle { saved(PreferenceKeys.ZONES) != null && runBlocking { data.delegate.data.first()[TerminalComposablesKt.LOG_COLLAPSED_KEY.key] } == true }
        val zones2 = SnapshotStore(data, scope)
        val settings2 = CachedStore(data, scope)
        settle { zones2.state.value == ZoneList(listOf("Asia/Tokyo", "UTC")) && settings2.state.value == CachedValue(true) }
    }
}
