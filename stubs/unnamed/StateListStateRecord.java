// Stand-in for Compose's StateListStateRecord: c is the list, d the modification count.
package unnamed;

public abstract class StateListStateRecord extends androidx.compose.runtime.snapshots.StateRecord {
    public PersistentList list;
    public int modification;
}
