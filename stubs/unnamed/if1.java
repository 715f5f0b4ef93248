// Stand-in for Compose's StateListStateRecord: c is the list, d the modification count.
package unnamed;

public abstract class if1 extends androidx.compose.runtime.snapshots.StateRecord {
    public g0 c;
    public int d;
}
