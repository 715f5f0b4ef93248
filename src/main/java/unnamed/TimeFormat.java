// The time texts under TaskDispatcher's and WorldZonesScreen's names: the stopwatch's duration (n2.e in the
// minified files: M:SS or H:MM:SS, then tenths or hundredths) and the clock's hours-minutes with AM/PM.
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TimeFormat extends ClockFormats {
    public static final DateTimeFormatter FORMATTER = weekdayFormatter;

    public static String format(long ms, Precision precision) {
        String fraction = precision == Precision.TENTHS
                ? String.format(Locale.ROOT, ".%d", ms % 1000 / 100) : String.format(Locale.ROOT, ".%02d", ms % 1000 / 10);
        return TimeFormatter.a(ms / 1000) + fraction;
    }

    public static FormattedTime format(LocalTime time, boolean is24h) {
        return new FormattedTime(formatTime(time, is24h));
    }
}
