/*
 * On b(), visits every occupied slot of jobMap and, for each slot's entry list, cancels every
 * stored job and resets the node reached through entry.a.e.
 */
package unnamed;

public final class JobRegistry extends ur1 {
    public final sp0 jobMap;

    public JobRegistry() {
        sp0 empty = xb0.a;
        jobMap = new sp0();
    }

    @Override
    public final void b() {
        wb0 map = this.jobMap;
        int[] keys = map.b;
        Object[] values = map.c;
        long[] metadata = map.a;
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
                            dq0 entries = (dq0) values[index];
                            Object[] items = entries.a;
                            int count = entries.b;
                            for (int k = 0; k < count; k++) {
                                ej0 entry = (ej0) items[k];
                                eg job = entry.d;
                                if (job != null) {
                                    job.cancel();
                                }
                                // Clearing entry.d means a later call finds no job and skips
                                // cancel. The node is then given e = true and d = false before
                                // node.a() runs.
                                entry.d = null;
                                bm0 node = (bm0) entry.a.e;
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
