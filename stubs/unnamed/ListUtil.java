// Stand-in for kotlin's list extensions indices and lastIndex.
package unnamed;

import java.util.List;

public final class ListUtil {
    public static IndexRange indices(List list) {
        return new IndexRange(0, list.size() - 1);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
