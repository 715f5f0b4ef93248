/*
 * Applies the status bar and navigation bar styles to the activity's window when run. Each style's
 * color source is first resolved against the root view's resources, and then host.apply receives
 * both styles, the window and the view, with two true flags. The window is fetched on each run, so
 * it is always the activity's current one.
 */
package unnamed;

import android.content.res.Resources;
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
        ColorSource sP = lightStatusBar.detectDarkMode;
        Resources rs1 = rootView.getResources();
        sP.resolve(rs1);
        ColorSource nP = lightNavigationBar.detectDarkMode;
        Resources rs2 = rootView.getResources();
        nP.resolve(rs2);
        host.apply(lightStatusBar, lightNavigationBar, window, rootView, true, true);
    }

}
