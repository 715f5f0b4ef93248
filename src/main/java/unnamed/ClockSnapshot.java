// The clock screen's state: the time and the date, UTC and zone lines.
package unnamed;

public final class ClockSnapshot {
    public final TimeParts time;
    public final String dateText;
    public final String utcText;
    public final String zoneText;

    public ClockSnapshot(TimeParts time, String dateText, String utcText, String zoneText) {
        this.time = time;
        this.dateText = dateText;
        this.utcText = utcText;
        this.zoneText = zoneText;
    }
}
