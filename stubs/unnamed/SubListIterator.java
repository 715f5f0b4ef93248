// Stand-in for SnapshotStateList SubList's list iterator: reads through the view, current.d is the
// index last returned; writes through it are refused.
package unnamed;

import java.util.ListIterator;

public final class SubListIterator implements ListIterator {
    public final n31 current;
    public final SubList list;

    public SubListIterator(n31 current, SubList list) {
        this.current = current;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return current.d < list.size - 1;
    }

    @Override
    public Object next() {
        int index = current.d + 1;
        SnapshotStateList.validateRange(index, list.size);
        current.d = index;
        return list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return current.d >= 0;
    }

    @Override
    public Object previous() {
        int index = current.d;
        SnapshotStateList.validateRange(index, list.size);
        current.d = index - 1;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return current.d + 1;
    }

    @Override
    public int previousIndex() {
        return current.d;
    }

    @Override
    public void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void set(Object element) {
        remove();
    }

    @Override
    public void add(Object element) {
        remove();
    }
}
