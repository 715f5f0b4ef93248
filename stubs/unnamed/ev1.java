// Stand-in for an R8-merged holder of library statics (Compose's SnapshotStateList helpers; A is
// Modifier.padding(horizontal, vertical)).
package unnamed;

public final class ev1 {
    /** The state lists' lock. */
    public static final Object F = new Object();

    /** The modification count of the list's current record. */
    public static int q(ee1 list) {
        return ((if1) td1.f(list.d)).d;
    }

    /** validateRange: index must lie in [0, size). */
    public static void R(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** attemptUpdate: sets the record's list when its modification is still the one read. */
    public static boolean d(if1 record, int modification, g0 list, boolean structural) {
        synchronized (F) {
            if (record.d != modification) {
                return false;
            }
            record.c = list;
            record.d++;
            return true;
        }
    }

    public static jo0 A(jo0 modifier, float horizontal, float vertical) {
        return modifier.c(new Padding(horizontal, vertical, horizontal, vertical));
    }
}
