// The stopwatch's duration text (n2.e in the minified files): M:SS or H:MM:SS, then tenths or hundredths.
package unnamed;

import java.util.Locale;

public final class TimeFormat {
    public static String format(long ms, Precision precision) {
        String fraction = precision == Precision.TENTHS
                ? String.format(Locale.ROOT, ".%d", ms % 1000 / 100) : String.format(Locale.ROOT, ".%02d", ms % 1000 / 10);
        return TimeFormatter.a(ms / 1000) + fraction;
    }
}
