// Stand-in for an R8-merged holder of library statics (Compose's SnapshotStateList helpers; A, B and C are
// Modifier.padding, K clickable, w the app's glow frame, a a row of content, P and G thread contexts).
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

    /** RectangleShape. */
    public static final Object B = new Object();

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    public static jo0 B(jo0 modifier, float horizontal, float vertical, int mask) {
        return A(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top = 0, end, bottom) with defaults: bit 1 start, 4 end, 8 bottom. */
    public static jo0 C(jo0 modifier, float start, float end, float bottom, int mask) {
        return modifier.c(new Padding((mask & 1) != 0 ? 0f : start, 0f, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public static jo0 K(jo0 modifier, q40 onClick) {
        return modifier.c(new Clickable(true, onClick, null));
    }

    /** The app's glow frame: fill and border in shape with a glow around the border. */
    public static jo0 w(jo0 modifier, Object shape, long border, long fill, float glow, float width) {
        return modifier.c(new GlowFrame(shape, border, fill, glow, width));
    }

    /** A row holding content. */
    public static void a(float alpha, il content, w50 composer, int changed, int defaults) {
        Layouts.node(composer, new Linear(false, 0f, 0f, 0), go0.a, () -> content.f(composer, 6));
    }

    /** kotlinx updateThreadContext and restoreThreadContext; the contexts here carry no thread context element. */
    public static Object P(bp context, Object countOrElement) {
        return null;
    }

    public static void G(bp context, Object previous) {
    }

    public static jo0 A(jo0 modifier, float horizontal, float vertical) {
        return modifier.c(new Padding(horizontal, vertical, horizontal, vertical));
    }
}
