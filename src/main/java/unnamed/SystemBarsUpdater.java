/*
 * Applies the status bar and navigation bar styles to the activity's window when run. Each style's
 * detectDarkMode is first called with the root view's resources, and then host.apply receives
 * both styles, the window and the view, with two true flags. The window is fetched on each run, so
 * it is always the activity's current one.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.crabinal.cyberclock.MainActivity;

public final class SystemBarsUpdater implements Runnable {

    public final BarsController host;
    public final BarStyle lightStatusBar;
    public final BarStyle lightNavigationBar;
    public final MainActivity activity;
    public final View rootView;

    public SystemBarsUpdater(
        BarsController host,
        BarStyle lightStatusBar,
        BarStyle lightNavigationBar,
        MainActivity activity,
        View rootView
    ) {
        this.host = host;
        this.lightStatusBar = lightStatusBar;
        this.lightNavigationBar = lightNavigationBar;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        Window window = activity.getWindow();
        lightStatusBar.detectDarkMode.invoke(rootView.getResources());
        lightNavigationBar.detectDarkMode.invoke(rootView.getResources());
        host.apply(lightStatusBar, lightNavigationBar, window, rootView, true, true);
    }

}
