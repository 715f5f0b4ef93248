// Stand-in for Compose's SnapshotStateList as SubList reads it, with the statics of its file that SubList calls: the
// lists' lock (sync), the current record's modification count, validateRange and attemptUpdate.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public abstract class SnapshotStateList implements java.util.List, androidx.compose.runtime.snapshots.StateObject {
    public StateListStateRecord firstStateRecord;

    public abstract void removeRange(int fromIndex, int toIndex);

    /** The state lists' lock. */
    public static final Object sync = new Object();

    /** The modification count of the list's current record. */
    public static int modification(SnapshotStateList list) {
        return SnapshotKt.current(list.firstStateRecord).modification;
    }

    /** validateRange: index must lie in [0, size). */
    public static void validateRange(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** attemptUpdate: sets the record's list when its modification is still the one read. */
    public static boolean attemptUpdate(StateListStateRecord record, int modification, PersistentList list, boolean structural) {
        synchronized (sync) {
            if (record.modification != modification) {
                return false;
            }
            record.list = list;
            record.modification++;
            return true;
        }
    }
}
