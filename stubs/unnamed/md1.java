// Stand-in for Compose's Snapshot, holding the real one.
package unnamed;

public final class md1 {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public md1(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }
}
