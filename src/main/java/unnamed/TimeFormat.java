// The time texts under TaskDispatcher's and WorldZonesScreen's names: the stopwatch's duration and the
// clock's hours-minutes with AM/PM.
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class TimeFormat extends ClockFormats {
    public static final DateTimeFormatter FORMATTER = weekdayFormatter;

    /** M:SS or H:MM:SS, then tenths or hundredths: 83450 ms is 1:23.45. */
    public static String format(long ms, Precision precision) {
        return TimeFormatter.format(ms / 1000) + (precision == Precision.TENTHS ? "." + ms % 1000 / 100 : String.format(".%02d", ms % 1000 / 10));
    }

    public static FormattedTime format(LocalTime time, boolean is24h) {
        return new FormattedTime(formatTime(time, is24h));
    }
}
