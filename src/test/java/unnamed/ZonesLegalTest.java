/*
 * Checks the world-zones list and the legal screen against a fixed clock, zone and 12-hour
 * setting. start pins these, builds MainActivity and waits for the add button; settle alternates
 * main-looper runs with 5 ms real sleeps so the DataStore threads can finish; tap first drags the
 * screen when a label sits low. The first test starts the app a second time once the zone ids are
 * in the DataStore file, so the new activity must read them back.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.crabinal.cyberclock.MainActivity;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class ZonesLegalTest {
    /**
     * Read when each test's instance is made, before start changes the default, so restoreZone can
     * put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Starts the app (at 2026-12-17 13:45:07 UTC in Asia/Kolkata, 12-hour) once its zones are loaded. */
    private static ComposeHostView start() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        SystemClock.setCurrentTimeMillis(1797515107000L);
        // The 12-hour system setting, which the AM/PM times asserted below rely on.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "12");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView view = (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // Returns even if the button never shows, and the test's later assertions then fail.
        settle(() -> view.semanticsText().contains("[ ADD ZONE ]"));
        return view;
    }

    /** Lets the main looper and the DataStore's threads run until done. */
    private static void settle(BooleanSupplier done) {
        // Gives up quietly after 1000 rounds of about 5 ms each.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Real time in which the other threads can run.
            LockSupport.parkNanos(5000000);
        }
    }

    private static boolean saved(String text) {
        try {
            // Searches the raw bytes of the preferences file as text; a file that is missing or
            // unreadable gives false.
            return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(),
                    "datastore/settings.preferences_pb").toPath())).contains(text);
        } catch (IOException e) {
            return false;
        }
    }

    /** Taps the control labelled label; one lower than 250 px (behind the log panel) is first dragged up to 150. */
    private static void tap(ComposeHostView view, String label) {
        int[] at = view.find(label);
        // The drag starts at y 300 and moves to 450 - y, so the scroll offset grows by y - 150
        // (clamped to the scroll range), which lifts the label to 150; a label at 400 moves to 50,
        // a 250 px scroll.
        if (at[1] > 250) {
            touch(view, MotionEvent.ACTION_DOWN, 10, 300);
            touch(view, MotionEvent.ACTION_MOVE, 10, 450 - at[1]);
            touch(view, MotionEvent.ACTION_UP, 10, 450 - at[1]);
            // Found again, since the scroll moved it.
            at = view.find(label);
        }
        // With no clock advance between down and up this is a single tap, never a long press.
        touch(view, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(view, MotionEvent.ACTION_UP, at[0], at[1]);
    }

    private static void touch(ComposeHostView view, int action, int x, int y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        // Runs the tasks due now without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedZonesShowTimeOffsetAndPeriodSurviveRestartAndEditRemoves() {
        ComposeHostView view = start();
        tap(view, "[ ADD ZONE ]");
        tap(view, "Add Amsterdam");
        tap(view, "[ ADD ZONE ]");
        tap(view, "Add Auckland");
        // At 13:45 UTC, Kolkata (UTC+5:30) reads 19:15; Amsterdam at UTC+1 reads 2:45 PM, 4 h 30
        // behind; Auckland at UTC+13 reads 2:45 AM, 7 h 30 ahead.
        String amsterdam = "desc=\"Amsterdam, 2:45 PM, 4 hours 30 minutes behind, day\"";
        String auckland = "desc=\"Auckland, 2:45 AM, 7 hours 30 minutes ahead, night\"";
        String screen = view.semanticsText();
        assertTrue(screen, screen.contains("// WORLD ZONES  2/20") && screen.contains(amsterdam) && screen.contains(auckland));
        settle(() -> saved("Europe/Amsterdam,Pacific/Auckland"));
        // A new activity, which can show the zones only by loading what was saved.
        view = start();
        screen = view.semanticsText();
        assertTrue(screen, screen.contains(amsterdam) && screen.contains(auckland));
        tap(view, "[ EDIT ]");
        // In edit mode, each zone's remove control is labelled with its name and position.
        tap(view, "Remove AMSTERDAM, zone 1 of 2");
        tap(view, "[ DONE ]");
        screen = view.semanticsText();
        assertTrue(screen, screen.contains("1/20") && !screen.contains(amsterdam) && screen.contains(auckland));
    }

    @Test
    public void addIsUnavailableAtTwentyZones() {
        ComposeHostView view = start();
        // Adds the first 20 cities of the catalogue, each through its own picker.
        for (Object city : ((List) CityCatalog.cities.getValue()).subList(0, 20)) {
            tap(view, "[ ADD ZONE ]");
            tap(view, "Add " + ((City) city).name);
        }
        // The host view's hit test skips disabled clickables, so this tap opens no picker, which
        // is why no CANCEL may show.
        tap(view, "Add zone, unavailable: 20 zones maximum");
        String screen = view.semanticsText();
        assertTrue(screen, screen.contains("20/20") && screen.contains("desc=\"Add zone, unavailable: 20 zones maximum\" [disabled]")
                && screen.contains("20 zones maximum: remove one to add another.")
                && !screen.contains("[ CANCEL ]"));
    }

    @Test
    public void legalOpensLicenceText() {
        ComposeHostView view = start();
        tap(view, "[ LEGAL ]");
        tap(view, "[ APACHE LICENSE 2.0 ]");
        String screen = view.semanticsText();
        assertTrue(screen, screen.contains("Version 2.0, January 2004") && screen.contains("\"RESTART\""));
    }
}
