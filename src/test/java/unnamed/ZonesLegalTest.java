package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.crabinal.cyberclock.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class ZonesLegalTest {
    private static ComposeHostView start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void tap(ComposeHostView view, String label) {
        int[] at = view.find(label);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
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
