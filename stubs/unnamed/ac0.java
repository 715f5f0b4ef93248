// Stand-in for kotlin's IntProgressionIterator; f is hasNext.
package unnamed;

import java.util.NoSuchElementException;

public class ac0 extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    private int next;
    public boolean f;

    public ac0(int first, int last, int step) {
        this.last = last;
        this.step = step;
        f = step > 0 ? first <= last : first >= last;
        next = f ? first : last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!f) {
                throw new NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }
}
