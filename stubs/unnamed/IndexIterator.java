// Stand-in for kotlin's IntProgressionIterator under a second name: ac0 with hasNext kept as hasMore.
package unnamed;

public final class IndexIterator extends ac0 {
    public boolean hasMore;

    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
        hasMore = f;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasMore = f;
        return value;
    }
}
