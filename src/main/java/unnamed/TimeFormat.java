// The time texts under TaskDispatcher's and WorldZonesScreen's names: the stopwatch's duration (n2.e) and the
// clock's hours-minutes with AM/PM.
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class TimeFormat extends ClockFormats {
    public static final DateTimeFormatter FORMATTER = weekdayFormatter;

    public static String format(long ms, gi precision) {
        return n2.e(ms, precision);
    }

    public static FormattedTime format(LocalTime time, boolean is24h) {
        return new FormattedTime(formatTime(time, is24h));
    }
}
