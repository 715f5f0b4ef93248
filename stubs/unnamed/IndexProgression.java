// Stand-in for kotlin.ranges.IntProgression (the code reads its first, last and step fields); iterates with IndexIterator.
package unnamed;

public class IndexProgression extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last, step);
    }
}
