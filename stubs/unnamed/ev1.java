// Stand-in for an R8-merged holder of library statics (Compose's SnapshotStateList helpers; w the app's glow frame, P
// and G thread contexts).
package unnamed;

public final class ev1 {
    /** The state lists' lock. */
    public static final Object F = new Object();

    /** The modification count of the list's current record. */
    public static int q(SnapshotStateList list) {
        return ((StateListStateRecord) td1.f(list.firstStateRecord)).modification;
    }

    /** validateRange: index must lie in [0, size). */
    public static void R(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** attemptUpdate: sets the record's list when its modification is still the one read. */
    public static boolean d(StateListStateRecord record, int modification, PersistentList list, boolean structural) {
        synchronized (ev1.F) {
            if (record.modification != modification) {
                return false;
            }
            record.list = list;
            record.modification++;
            return true;
        }
    }

    /** RectangleShape. */
    public static final Object B = new Object();

    /** The app's glow frame: fill and border in shape with a glow around the border. */
    public static UiModifier w(UiModifier modifier, Object shape, long border, long fill, float glow, float width) {
        return modifier.then(new GlowFrame(shape, border, fill, glow, width));
    }

    /** kotlinx updateThreadContext and restoreThreadContext; the contexts here carry no thread context element. */
    public static Object P(bp context, Object countOrElement) {
        return null;
    }

    public static void G(bp context, Object previous) {
    }
}
