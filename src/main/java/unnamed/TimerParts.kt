/*
 * The timer screens' clock (Ticker; ww0 on the stopwatch screen), the stopwatch's precision (gi; Precision in
 * TaskDispatcher), the status line's spoken text (n90) and the digits' font (iq).
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.delay

open class Ticker {
    private val ticks = mutableIntStateOf(0)

    /** Now on the stores' monotonic clock; reading it follows the ticks. */
    fun h(): Long {
        ticks.intValue
        return SystemClock.elapsedRealtime()
    }

    /** A LaunchedEffect block that ticks every periodMs (never at 0). */
    fun run(periodMs: Long): Function2<Any?, Any?, Any?> = { _, c -> suspendCall(c) { while (periodMs > 0) { delay(periodMs); ticks.intValue++ } } }
}

class ww0 : Ticker(), ElapsedTimer {
    override fun elapsed() = h()
}

enum class gi { TENTHS, HUNDREDTHS }

object Precision {
    @JvmField val HUNDREDTHS = gi.HUNDREDTHS
}

object n90 {
    /** "TIMER // RUNNING" is said "Timer: running". */
    @JvmStatic fun a(text: String) = text.replace(" // ", ": ").lowercase().replaceFirstChar { it.uppercase() }
}

object iq {
    @JvmField val a = ClockFonts.display
}
