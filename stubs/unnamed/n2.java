// Stand-in for an R8-merged holder: e(long, gi) is the app's stopwatch time (TimeFormat.format).
package unnamed;

public final class n2 {
    /** M:SS or H:MM:SS, then tenths or hundredths: 83450 ms is 1:23.45. */
    public static String e(long ms, gi precision) {
        return TimeFormatter.a(ms / 1000) + (precision == gi.TENTHS ? "." + ms % 1000 / 100 : String.format(".%02d", ms % 1000 / 10));
    }
}
