// Stand-in for androidx.activity's SystemBarStyle: the bar's scrim colour and detectDarkMode (whether the bar is dark).
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int scrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public BarStyle(int scrim, Function1<Resources, Boolean> detectDarkMode) {
        this.scrim = scrim;
        this.detectDarkMode = detectDarkMode;
    }
}
