// The clock time split for display: hours-minutes, seconds with their leading ':', and AM/PM (null in 24-hour output).
package unnamed;

public class TimeParts {
    public final String hoursMinutes;
    public final String seconds;
    public final String period;

    public TimeParts(String hoursMinutes, String seconds, String period) {
        this.hoursMinutes = hoursMinutes;
        this.seconds = seconds;
        this.period = period;
    }
}
