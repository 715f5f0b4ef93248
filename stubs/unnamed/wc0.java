// Stand-in for an R8-merged holder of library and app statics: d the preference key of the
// saved stopwatch record, D a node's enabled state.
package unnamed;

public class wc0 extends Helpers {
    public static final PreferenceKey d = new PreferenceKey("chrono_state");

    /** The node is enabled. */
    public static boolean D(aa1 node) {
        return node.d.enabled;
    }
}
