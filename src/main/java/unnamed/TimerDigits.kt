/*
 * The timer keypad's typed digits: up to six, read from the right as H:MM:SS ("130" is 1:30).
 */
package unnamed

import java.util.Locale

/** What the hint under the typed time says: nothing, the time it starts as, above zero, the maximum. */
enum class InputHint { NONE, VALID, ZERO, TOO_LONG }

object TimerDigits {
    /** The keypad's keys, in rows of three. */
    @JvmField val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "0")

    /** The duration in ms. */
    @JvmStatic
    fun toMillis(digits: String): Long {
        val n = digits.toLongOrNull() ?: 0L
        return (n / 10000 * 3600 + n / 100 % 100 * 60 + n % 100) * 1000L
    }

    /** Whether the digits can start a timer: above zero, at most 23:59:59. */
    @JvmStatic
    fun canStart(digits: String) = toMillis(digits) in 1000L..86399000L

    @JvmStatic
    fun hint(digits: String) = when {
        digits.isEmpty() -> InputHint.NONE
        canStart(digits) -> InputHint.VALID
        toMillis(digits) == 0L -> InputHint.ZERO
        else -> InputHint.TOO_LONG
    }

    /** The digits of a time (ms), normalised: 90 s is "130". */
    @JvmStatic
    fun fromMillis(ms: Long) = (ms / 1000).let { it / 3600 * 10000 + it / 60 % 60 * 100 + it % 60 }.toString()

    /** The digits as typed, H:MM:SS or M:SS: "130" is 1:30, "90" is 0:90. */
    @JvmStatic
    fun format(digits: String): String {
        val n = digits.toLongOrNull() ?: 0L
        return if (n >= 10000) "%d:%02d:%02d".format(Locale.ROOT, n / 10000, n / 100 % 100, n % 100)
        else "%d:%02d".format(Locale.ROOT, n / 100, n % 100)
    }
}
