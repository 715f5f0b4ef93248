/*
 * Drives MainActivity under Robolectric through its hosted view: start waits for the stores to
 * load, tap sends a raw down and up at a label's centre while moving the paused main looper's
 * clock forward, and each test checks the semantics text the view prints. The looper clock moves
 * only inside idle, so the times the app shows are sums of those idles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.crabinal.cyberclock.MainActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToneGenerator;

/** The stopwatch and timer sections of the app, tapped as a user does, on a screen tall enough to show them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed", qualifiers = "h2000dp")
public class TimerScreenTest {
    /**
     * The activity's composed view, taken as the first child of its content root.
     */
    private ComposeHostView view;

    @Before
    public void start() throws InterruptedException {
        view = (ComposeHostView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        // The stores load from the DataStore on the IO threads.
        for (int i = 0; i < 1000 && (view.find("Start") == null || view.find("TIMER // IDLE") == null); i++) {
            // The real sleep lets the IO threads finish, and idle(10) then runs what they posted
            // to the main looper, for at most 1000 rounds.
            Thread.sleep(5);
            idle(10);
        }
    }

    /**
     * Moves the looper clock forward by ms and runs each task that falls due on the way.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Throws NullPointerException when no node shows label, since find gives null.
     */
    private void tap(String label, boolean longPress) {
        int[] at = view.find(label);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // A long press is held 100 ms past the long-press timeout, so the gesture detector fires
        // its long press before the up.
        idle(longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle(100);
    }

    private void assertShows(String text) {
        String screen = view.semanticsText();
        // The whole screen text is the failure message.
        assertTrue(screen, screen.contains(text));
    }

    @Test
    public void stopwatchStartsLapsAndPauses() {
        tap("Start", false);
        idle(1400);
        // Start acts on the up at 50 ms and is followed by idle(100) and idle(1400), so 1500 ms
        // have passed.
        assertShows("\"0:01.5\"");
        tap("Lap", false);
        assertShows("\"// LAPS  1/99\"");
        // The lap is taken 50 ms into its tap, at 1550 ms, and idle(100) brings the clock to 1650
        // ms.
        assertShows("\"LAP 01  +0:01.55  0:01.55\"");
        tap("Pause", false);
        // The pause lands 50 ms into its tap, at 1700 ms.
        assertShows("\"0:01.70\"");
        assertShows("desc=\"Resume\"");
    }

    @Test
    public void timerCountsDownAndRings() {
        for (String key : new String[] {"1", "3", "0"}) {
            tap(key, false);
        }
        assertShows("\"Will start as 1:30.\"");
        tap("Start timer", false);
        assertShows("\"1:30\"");
        assertShows("desc=\"Pause timer\"");
        // 91 s covers the 90 s countdown with a second to spare.
        idle(91_000);
        assertShows("desc=\"Stop alarm\"");
        assertEquals(93, ShadowToneGenerator.getPlayedTones().get(0).type());
    }

    @Test
    public void presetIsEditedAndSaved() {
        // The editor opens over the idle timer, whose own keypad stays on the screen beneath it.
        tap("Start 5-minute timer", true);
        assertShows("\"PRESET // EDIT\"");
        for (String key : new String[] {"Delete last digit", "Delete last digit", "Delete last digit", "1", "0", "00"}) {
            tap(key, false);
        }
        tap("Save preset", false);
        // The label has a no-break space between number and unit, and find matches it exactly.
        assertNotNull(view.find("10\u00a0MIN"));
        assertShows("desc=\"Start timer, unavailable\"");
    }
}
