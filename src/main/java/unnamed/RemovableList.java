/*
 * Adapts AbstractList for lists that can shrink: size and remove(int) are final and forward to
 * computeSize and removeAt, so a subclass supplies those two plus get. The int constructor ignores
 * its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class RemovableList extends AbstractList implements List, KMutableList {
    public RemovableList() {}

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public abstract Object removeAt(int index);

    public RemovableList(int variant) {}
}
