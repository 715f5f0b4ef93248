// Stand-in for kotlin.ranges.IntRange (IndexProgression with step 1; until and indices make one); iterates with
// IndexIterator.
package unnamed;

import java.util.List;

public final class IndexRange extends IndexProgression {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }

    public static IndexProgression until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexProgression(1, 0, 1) : new IndexProgression(start, end - 1, 1);
    }

    public static IndexRange indices(List list) {
        return new IndexRange(0, list.size() - 1);
    }
}
