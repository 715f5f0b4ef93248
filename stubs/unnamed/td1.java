// Stand-in for Compose's SnapshotKt statics, handing on to the real ones: c is the lock, f readable
// (current), h currentSnapshot, w writableRecord, l notifyWrite.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class td1 {
    public static final Object c = SnapshotKt.getLock();

    public static StateRecord f(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static md1 h() {
        return new md1(SnapshotKt.currentSnapshot());
    }

    public static StateRecord w(StateRecord record, StateObject state, md1 snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot.snapshot);
    }

    public static void l(md1 snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot.snapshot, state);
    }
}
