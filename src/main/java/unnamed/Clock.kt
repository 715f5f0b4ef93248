/*
 * The app's clock: a reading of the monotonic clock (elapsedRealtime), the wall clock and the boot
 * count (null where unknown). The stores compare a saved reading with a new one to detect a reboot.
 */
package unnamed

import android.content.ContentResolver
import android.os.SystemClock
import android.provider.Settings

typealias ScheduleWindow = ClockReading

data class ClockReading(val elapsed: Long, val wallTime: Long, val bootCount: Int?) {
    val monotonicMs get() = elapsed
    val wallMs get() = wallTime
}

open class Clock(private val resolver: ContentResolver) {
    open fun now() = ClockReading(SystemClock.elapsedRealtime(), System.currentTimeMillis(),
        Settings.Global.getInt(resolver, Settings.Global.BOOT_COUNT, -1).takeIf { it >= 0 })
}

enum class DriftReason { NONE, BOOT_COUNT_CHANGED, MONOTONIC_WENT_BACK, CLOCKS_DISAGREE }
