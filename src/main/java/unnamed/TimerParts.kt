/*
 * The timer screens' clock (Ticker, the stopwatch's ElapsedTimer), the stopwatch's precision
 * (Precision) and the status line's spoken text (SpokenStatus).
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.delay

class Ticker : ElapsedTimer {
    private val ticks = mutableIntStateOf(0)

    /** Now on the stores' monotonic clock; reading it follows the ticks. */
    override fun elapsed(): Long {
        ticks.intValue
        return SystemClock.elapsedRealtime()
    }

    /** A LaunchedEffect block that ticks every periodMs (never at 0). */
    fun run(periodMs: Long): Function2<Any?, Any?, Any?> = { _, c -> suspendCall(c) { while (periodMs > 0) { delay(periodMs); ticks.intValue++ } } }
}

enum class Precision { TENTHS, HUNDREDTHS }

object SpokenStatus {
    /** "TIMER // RUNNING" is said "Timer: running". */
    @JvmStatic fun describe(text: String) = text.replace(" // ", ": ").lowercase().replaceFirstChar { it.uppercase() }
}
