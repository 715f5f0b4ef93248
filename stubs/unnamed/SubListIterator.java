// Stand-in for SnapshotStateList SubList's list iterator: reads through the view, current.element is the
// index last returned; writes through it are refused.
package unnamed;

import java.util.ListIterator;
import kotlin.jvm.internal.Ref;

public final class SubListIterator implements ListIterator {
    public final Ref.IntRef current;
    public final SubList list;

    public SubListIterator(Ref.IntRef current, SubList list) {
        this.current = current;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return current.element < list.size - 1;
    }

    @Override
    public Object next() {
        int index = current.element + 1;
        SnapshotStateList.validateRange(index, list.size);
        current.element = index;
        return list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return current.element >= 0;
    }

    @Override
    public Object previous() {
        int index = current.element;
        SnapshotStateList.validateRange(index, list.size);
        current.element = index - 1;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return current.element + 1;
    }

    @Override
    public int previousIndex() {
        return current.element;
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
