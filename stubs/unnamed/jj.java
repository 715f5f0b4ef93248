// Stand-in for kotlin's CollectionsKt (R8-merged): m0 chunked(3), t0 joinToString, q0 getOrNull, B0 toList.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class jj {
    public static ArrayList m0(List list) {
        return new ArrayList(CollectionsKt.chunked(list, 3));
    }

    public static String t0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, b50 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    public static Object q0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List B0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
