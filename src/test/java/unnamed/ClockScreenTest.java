/*
 * Boots MainActivity under Robolectric with a fixed default zone, emulated wall clock and 12/24
 * system setting. It then checks the time, date, UTC and zone lines in the host view's semantics
 * text. The default zone is JVM-wide, so it is captured when the test object is built and put back
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ViewGroup;
import com.crabinal.cyberclock.MainActivity;
import java.time.Duration;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class ClockScreenTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Starts the app at 2026-12-17 13:45:07 UTC in Asia/Kolkata (UTC+5:30) with the device's 12/24 setting. */
    private ComposeHostView start(String hours) {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // Kolkata is UTC+5:30, so the emulated 13:45:07 UTC reads 19:15:07 on the local clock.
        SystemClock.setCurrentTimeMillis(1797515107000L);
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, hours);
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsTimeDateUtcAndZoneAndTicks() {
        ComposeHostView view = start("24");
        String screen = view.semanticsText();
        assertTrue(screen, screen.contains("desc=\"19:15:07\""));
        assertTrue(screen, screen.contains("\"THURSDAY // DECEMBER 17, 2026\""));
        assertTrue(screen, screen.contains("\"UTC 13:45:07\""));
        assertTrue(screen, screen.contains("\"ZONE Asia/Kolkata // UTC+5:30\""));
        // One second on Robolectric's clock must move both lines: the local one from 19:15:07 to
        // 19:15:08 and UTC from 13:45:07 to 13:45:08.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = view.semanticsText();
        assertTrue(screen, screen.contains("desc=\"19:15:08\"") && screen.contains("\"UTC 13:45:08\""));
    }

    @Test
    public void followsTwelveHourSetting() {
        String screen = start("12").semanticsText();
        // With the 12 setting, 19:15:07 becomes 7:15:07 PM, with no leading zero on the hour.
        assertTrue(screen, screen.contains("desc=\"7:15:07 PM\""));
    }
}
