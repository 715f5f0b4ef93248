/*
 * Runs the whole app under Robolectric and checks the header, the terminal log, its earlier bar,
 * HIDE and SHOW and the VIB switch. It reads them through the host view's semantics text, its
 * layout tree and the vibrator's shadow. settle polls the main looper with real sleeps because the
 * stores load on other threads.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.crabinal.cyberclock.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The header, the terminal log and the VIB switch as MainActivity shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class TerminalTest {
    /**
     * Replaced by each start, so after a second start it refers to the new activity.
     */
    private Activity activity;
    private ComposeHostView view;

    /** Starts the app and lets its stores load. */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        pause();
    }

    /** Lets the app run for a while, with no layout asked for by the test. */
    private static void pause() throws Exception {
        // A one-element array lets the lambda count its calls. It turns true on the 101st call, so
        // settle runs 100 idle-and-sleep rounds.
        int[] polls = {0};
        settle(() -> ++polls[0] > 100);
    }

    /** The terminal log's box, the root column's last section. */
    private LayoutTreeNode log() {
        java.util.List<LayoutTreeNode> sections = view.root.children.get(0).children;
        return sections.get(sections.size() - 1);
    }

    private static void settle(BooleanSupplier done) throws Exception {
        // Checks the condition before each round, so a condition already met costs no idling.
        // After 1000 rounds the assertion fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private void show(String text) throws Exception {
        settle(() -> view.semanticsText().contains(text));
    }

    private void tap(String label) {
        // The label must be on the screen. find returns null otherwise, and reading at[0] would
        // throw.
        int[] at = view.find(label);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The release comes 50 ms after the press, which makes it a plain tap rather than a long
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    private TimerController timer() throws Exception {
        // The field is private, so the test reads it by reflection.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("timer");
        field.setAccessible(true);
        TimerController timer = (TimerController) field.get(activity);
        settle(() -> timer.timerState.getValue() != null);
        return timer;
    }

    @Test
    public void storeLogLineShowsInLogPanel() throws Exception {
        start();
        show("\"SYSTEM // ONLINE\"");
        timer().startTimer(60_000L);
        show("\"> TIMER STARTED\"");
    }

    @Test
    public void earlierBarShowsOnlyWhileEntriesAreScrolledOut() throws Exception {
        start();
        show("\"HIDE\"");
        TimerController timer = timer();
        timer.startTimer(60_000L);
        pause();
        String screen = view.semanticsText();
        assertTrue(screen, screen.contains("\"> TIMER STARTED\""));
        assertFalse(screen, screen.contains("\"> …\""));
        // Three more cancel-and-start rounds, at 2, 3 and 4 minutes, add log lines until the first
        // TIMER SET 1:00 scrolls out. The earlier bar then shows, and tapping it brings that line
        // back.
        for (int minutes = 2; minutes <= 4; minutes++) {
            timer.cancel();
            timer.startTimer(minutes * 60_000L);
        }
        show("\"> …\"");
        assertNull(view.find("> TIMER SET\u00a01:00"));
        tap("> …");
        show("\"> TIMER SET\u00a01:00\"");
    }

    @Test
    public void hideCollapsesLogAndSurvivesRestart() throws Exception {
        start();
        show("\"HIDE\"");
        // The log box's height in pixels before collapsing; after HIDE it must be smaller.
        int open = log().h;
        tap("HIDE");
        show("\"SHOW\"");
        assertTrue(log().h < open);
        File saved = new File(activity.getFilesDir(), "datastore/settings.preferences_pb");
        // Waits until the DataStore file holds the key's name. A read that fails counts as empty
        // text, so polling goes on.
        settle(() -> saved.exists() && uncheck(() -> new String(Files.readAllBytes(saved.toPath()))).contains("log_collapsed"));
        start();
        show("\"SHOW\"");
    }

    @Test
    public void vibOffStopsVibrationOnTap() throws Exception {
        start();
        show("\"HIDE\"");
        // The HIDE tap vibrates. With VIB off, and a second allowed for that vibration to end, the
        // SHOW tap must not vibrate.
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        tap("HIDE");
        assertTrue(shadowOf(vibrator).isVibrating());
        tap("VIB");
        show("[not selected]");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap("SHOW");
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    private static String uncheck(java.util.concurrent.Callable<String> read) {
        try {
            return read.call();
        } catch (Exception e) {
            return "";
        }
    }
}
