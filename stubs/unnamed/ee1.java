// Stand-in for Compose's SnapshotStateList as SubList reads it: d is its first state record, e is
// removeRange(from, to).
package unnamed;

public abstract class ee1 implements java.util.List, androidx.compose.runtime.snapshots.StateObject {
    public if1 d;

    public abstract void e(int fromIndex, int toIndex);
}
