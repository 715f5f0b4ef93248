package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.crabinal.cyberclock.MainActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command: runs MainActivity, then the steps in -Dtaps (comma-separated): "label" taps the control whose
 * text or description is label (dragged to the screen's middle first), "long:label" long-presses it, "type:text" types
 * text, "wait:N" lets N seconds pass, "drag:N" drags the screen N px up.
 * Prints the screen as text and writes target/screen.png (blank unless -Drobolectric.graphicsMode=NATIVE, where
 * Robolectric has the natives). The app's clock is the emulated one, set to now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class StartApp {
    @Test
    public void start() throws Exception {
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView view = (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 400; i++) { // the stores load on other threads
            idle(0);
            Thread.sleep(5);
        }
        for (String step : System.getProperty("taps", "").split(",")) {
            step = step.trim();
            if (step.startsWith("wait:")) {
                idle(Long.parseLong(step.substring(5)) * 1000);
            } else if (step.startsWith("drag:")) {
                int y = view.getHeight() - 10;
                int to = y - Integer.parseInt(step.substring(5));
                long t = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
            } else if (step.startsWith("type:")) {
                for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(step.substring(5).toCharArray())) {
                    view.dispatchKeyEvent(e);
                }
            } else if (!step.isEmpty()) {
                boolean longPress = step.startsWith("long:");
                String label = longPress ? step.substring(5) : step;
                int[] at = view.find(label);
                if (at == null) {
                    System.out.println("No control \"" + label + "\" on the screen");
                    continue;
                }
                long t = SystemClock.uptimeMillis();
                int h = view.getHeight();
                if (Math.abs(at[1] - h / 2) > h / 8) {
                    // Drag it to the middle of the screen (the sections scroll between the header and the log).
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, h / 2, 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, h - at[1], 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, h - at[1], 0));
                    at = view.find(label);
                }
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
                idle(longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50);
                view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
            }
            idle(0);
        }
        System.out.print(view.semanticsText());
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            view.drawToBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lets millis pass on the app's clock, and some real time for the DataStore's own threads. */
    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
