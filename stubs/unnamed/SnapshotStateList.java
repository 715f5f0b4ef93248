// Stand-in for Compose's SnapshotStateList as SubList reads it: d is its first state record, e is
// removeRange(from, to).
package unnamed;

public abstract class SnapshotStateList implements java.util.List, androidx.compose.runtime.snapshots.StateObject {
    public StateListStateRecord firstStateRecord;

    public abstract void removeRange(int fromIndex, int toIndex);
}
