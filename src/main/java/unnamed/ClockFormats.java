// The clock's formatters: weekday and month names (English), and the time split into TimeParts.
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class ClockFormats {
    public static final DateTimeFormatter weekdayFormatter = DateTimeFormatter.ofPattern("EEEE", Locale.US);
    public static final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.US);

    /** 24-hour "HH:mm" or 12-hour "h:mm" with AM/PM; seconds as ":ss". */
    public static TimeParts formatTime(LocalTime time, boolean is24h) {
        return new TimeParts(time.format(DateTimeFormatter.ofPattern(is24h ? "HH:mm" : "h:mm", Locale.US)),
                String.format(Locale.US, ":%02d", time.getSecond()), is24h ? null : time.getHour() < 12 ? "AM" : "PM");
    }
}
