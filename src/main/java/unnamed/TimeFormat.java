// The clock's formatters under WorldZonesScreen's names: format gives the time as hours-minutes and AM/PM.
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class TimeFormat extends ClockFormats {
    public static final DateTimeFormatter FORMATTER = weekdayFormatter;

    public static FormattedTime format(LocalTime time, boolean is24h) {
        return new FormattedTime(formatTime(time, is24h));
    }
}
