// The clock time under WorldZonesScreen's names: time is the hours-minutes, suffix AM/PM (null in 24-hour output).
package unnamed;

public final class FormattedTime extends TimeParts {
    public final String time;
    public final String suffix;

    FormattedTime(TimeParts t) {
        super(t.hoursMinutes, t.seconds, t.period);
        time = hoursMinutes;
        suffix = period;
    }
}
