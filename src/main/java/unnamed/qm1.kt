/*
 * The timer keypad's typed digits: up to six, read from the right as H:MM:SS ("130" is 1:30).
 */
package unnamed

object qm1 {
    /** The duration in ms. */
    @JvmStatic
    fun e(digits: String): Long {
        val n = digits.toLongOrNull() ?: 0L
        return (n / 10000 * 3600 + n / 100 % 100 * 60 + n % 100) * 1000L
    }

    /** Whether the digits can start a timer: above zero, at most 23:59:59. */
    @JvmStatic
    fun d(digits: String) = e(digits) in 1000L..86399000L
}
