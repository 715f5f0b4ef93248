/*
 * Duration text for the timer: H:MM:SS (M:SS under an hour), and the spoken parts of a duration.
 */
package unnamed

import java.util.Locale

object TimeFormatter {
    @JvmStatic
    fun format(seconds: Long): String {
        val h = seconds / 3600
        return if (h > 0) "%d:%02d:%02d".format(Locale.ROOT, h, seconds / 60 % 60, seconds % 60)
        else "%d:%02d".format(Locale.ROOT, seconds / 60, seconds % 60)
    }

    /** (amount, unit) pairs, zero amounts left out: 3660 gives (1, hour), (1, minute). */
    @JvmStatic
    fun parts(seconds: Long) = arrayListOf(Pair(seconds / 3600, "hour"), Pair(seconds / 60 % 60, "minute"),
        Pair(seconds % 60, "second")).filterTo(ArrayList()) { it.first != 0L }
}
