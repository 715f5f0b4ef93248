// Stand-in for kotlin.ranges.IntRange under a second name (zb0 with step 1); iterates with IndexIterator.
package unnamed;

public final class IndexRange extends zb0 {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(d, e, f);
    }
}
