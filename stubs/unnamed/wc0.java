// Stand-in for an R8-merged holder of an app static: d the preference key of the saved stopwatch
// record.
package unnamed;

public class wc0 {
    public static final PreferenceKey d = new PreferenceKey("chrono_state");
}
