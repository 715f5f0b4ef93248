// Stand-in for Compose's StateListStateRecord: the list and its modification count.
package unnamed;

public abstract class StateListStateRecord extends androidx.compose.runtime.snapshots.StateRecord {
    public PersistentList list;
    public int modification;
}
