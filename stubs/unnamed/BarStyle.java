// Stand-in for androidx.activity's SystemBarStyle: the bar's scrim colour and colorSource (detectDarkMode).
package unnamed;

public final class BarStyle {
    public final int scrim;
    public final ColorSource detectDarkMode;

    public BarStyle(int scrim, ColorSource colorSource) {
        this.scrim = scrim;
        this.detectDarkMode = colorSource;
    }
}
