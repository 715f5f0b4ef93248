/*
 * On onCleared(), visits every occupied slot of jobMap and, for each slot's entry list, cancels every
 * stored job and resets the node reached through entry.owner.node.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.ObjectList;

public final class JobRegistry extends Clearable {
    public final MutableIntObjectMap jobMap;

    public JobRegistry() {
        jobMap = new MutableIntObjectMap();
    }

    @Override
    public final void onCleared() {
        IntObjectMap map = this.jobMap;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // When metadata holds fewer than two longs, lastGroup is negative and nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups in which no slot is occupied
                if (((((~slots) << 7) & slots) & -9187201950435737472L) != -9187201950435737472L) {
                    // Each group covers 8 slots, except the last. For group below lastGroup the
                    // shift yields 0, giving 8 slots. At group == lastGroup it yields 1, giving 7
                    // slots, and the early return below then ends the walk.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of slots describes the current slot, and a value below 128
                        // marks it as occupied. Shifting by 8 after each slot moves to the next
                        // one.
                        if ((255 & slots) < 128) {
                            // The slot index is group * 8 + slot, and keys and values share that
                            // index.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ObjectList entries = (ObjectList) values[index];
                            Object[] items = entries.content;
                            int count = entries._size;
                            for (int k = 0; k < count; k++) {
                                JobEntry entry = (JobEntry) items[k];
                                Cancellable job = entry.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // Clearing entry.job means a later call finds no job and skips
                                // cancel. The node is then given e = true and d = false before
                                // node.a() runs.
                                entry.job = null;
                                RegistryNode node = (RegistryNode) entry.owner.node;
                                node.e = true;
                                node.d = false;
                                node.a();
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
