// Stand-in for androidx.activity's EdgeToEdgeImpl: lays the window out behind the system bars, colours them with
// the styles' scrims and picks light or dark bar icons.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class BarsController {
    public void apply(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | (statusDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | (navigationDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        window.setStatusBarColor(status.scrim);
        window.setNavigationBarColor(navigation.scrim);
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
