/*
 * Presents a window of a SnapshotStateList as a List. Each view index is shifted by offset and
 * bounded by size, and every read or write goes straight to backingList. expectedModCount holds the
 * stamp that SnapshotStateList.modification read after the last write made through this view. Every
 * method that calls checkForComodification throws ConcurrentModificationException once that stamp
 * differs. Views created by subList share the same backing list with their offsets added. A write
 * through one view refreshes only that view's stamp.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.markers.KMutableList;

public final class SubList implements List, KMutableList {
    public final SnapshotStateList backingList;
    /**
     * Index in backingList of this view's element 0, so view index i maps to offset + i.
     */
    public final int offset;
    /**
     * Must be re-read after every write made through this view, so that the view's own changes do
     * not trip the comparison in checkForComodification.
     */
    public int expectedModCount;
    /**
     * Kept locally instead of being read from the backing list, so every add, removal or clear
     * made through this view adjusts it by hand.
     */
    public int size;

    /**
     * The bounds are stored unchecked, and subList does the range test before calling here. For
     * example, (list, 2, 5) covers backing indices 2, 3 and 4, giving size 3.
     */
    public SubList(SnapshotStateList backingList, int fromIndex, int toIndex) {
        this.backingList = backingList;
        this.offset = fromIndex;
        this.expectedModCount = SnapshotStateList.modification(backingList);
        this.size = toIndex - fromIndex;
    }

    public final void checkForComodification() {
        if (SnapshotStateList.modification(this.backingList) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        checkForComodification();
        // Inserts at offset + size, just past the view's last element. With offset 2 and size 3
        // the element lands at backing index 5.
        this.backingList.add(this.offset + this.size, obj);
        this.size++;
        this.expectedModCount = SnapshotStateList.modification(this.backingList);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        SnapshotStateList list = this.backingList;
        boolean addAll = list.addAll(i + this.offset, collection);
        // Size and stamp change only when the backing list reports that something was added.
        if (addAll) {
            this.size = collection.size() + this.size;
            this.expectedModCount = SnapshotStateList.modification(list);
        }
        return addAll;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // An empty view returns before the modification check, so clearing it never throws.
        if (this.size <= 0) {
            return;
        }
        checkForComodification();
        SnapshotStateList list = this.backingList;
        int i = this.offset;
        // list.removeRange receives the view's start and end. For example, offset 2 and size 3 pass
        // (2, 5).
        list.removeRange(i, this.size + i);
        this.size = 0;
        this.expectedModCount = SnapshotStateList.modification(list);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection counts as contained. Otherwise the first element that contains
        // rejects ends the scan.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        checkForComodification();
        // SnapshotStateList.validateRange is given the view index and size before that index is
        // shifted by offset.
        SnapshotStateList.validateRange(i, this.size);
        return this.backingList.get(this.offset + i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        checkForComodification();
        int i = this.size;
        int start = this.offset;
        // Walks backing indices from offset to offset + size - 1, with the IndexIterator field hasMore acting as
        // the has-next test. A match at backing index 6 with offset 4 returns 2.
        Iterator it = IndexRange.until(start, i + start).iterator();
        while (true) {
            IndexIterator indices = (IndexIterator) it;
            if (!indices.hasMore) {
                return -1;
            }
            int nextInt = indices.nextInt();
            if (Intrinsics.areEqual(obj, this.backingList.get(nextInt))) {
                return nextInt - this.offset;
            }
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.List, java.util.Collection
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int i = this.size;
        int start = this.offset;
        // Scans the same window from the top down, so the highest matching index is returned.
        for (int index = (i + start) - 1; index >= start; index--) {
            if (Intrinsics.areEqual(obj, this.backingList.get(index))) {
                return index - this.offset;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        checkForComodification();
        Ref.IntRef current = new Ref.IntRef();
        // d starts one below the requested index, so listIterator(0) stores -1.
        current.element = i - 1;
        return new SubListIterator(current, this);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        // Only the first match, by view index, is removed.
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        checkForComodification();
        Object removed = this.backingList.remove(this.offset + i);
        this.size--;
        this.expectedModCount = SnapshotStateList.modification(this.backingList);
        return removed;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        boolean z = false;
        // Returns true if any remove call succeeded. Each element of collection removes at most
        // one matching occurrence.
        for (Object obj : collection) {
            boolean remove = remove(obj);
            if (!z && !remove) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        checkForComodification();
        SnapshotStateList list = this.backingList;
        int start = this.offset;
        int end = this.size + start;
        int oldSize = list.size();
        boolean applied;
        do {
            int modification;
            PersistentList current;
            // Reads list.firstStateRecord under the SnapshotStateList.sync lock, capturing both its
            // modification and its list.
            synchronized (SnapshotStateList.sync) {
                StateListStateRecord record = list.firstStateRecord;
                StateListStateRecord readable = SnapshotKt.current(record);
                modification = readable.modification;
                current = readable.list;
            }
            PersistentListBuilder builder = current.builder();
            // Filters only the builder's copy of this view's window [start, end), leaving the rest
            // of the list untouched.
            builder.subList(start, end).retainAll(collection);
            PersistentList updated = builder.build();
            // When nothing was filtered out, the loop exits without writing anything.
            if (Intrinsics.areEqual(updated, current)) {
                break;
            }
            StateListStateRecord record = list.firstStateRecord;
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                // SnapshotStateList.attemptUpdate is given the modification value captured earlier.
                // When it reports false, the loop starts again from a fresh read.
                applied = SnapshotStateList.attemptUpdate(SnapshotKt.writableRecord(record, list, snapshot), modification, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, list);
        } while (!applied);
        // The removal count is measured on the whole backing list. For example, 10 elements before
        // and 8 after shrinks a view of size 5 to 3.
        int removed = oldSize - list.size();
        if (removed <= 0) {
            return false;
        }
        this.expectedModCount = SnapshotStateList.modification(this.backingList);
        this.size -= removed;
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // Bounds are tested against this view's size. Errors.throwIllegalArgument receives the message when fromIndex is
        // negative, exceeds toIndex, or toIndex exceeds size.
        if (i < 0 || i > i2 || i2 > this.size) {
            Errors.throwIllegalArgument("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        SnapshotStateList list = this.backingList;
        int start = this.offset;
        // The nested view addresses backingList directly. A parent at offset 2 asked for (1, 3)
        // yields SubList(list, 3, 5).
        return new SubList(list, i + start, i2 + start);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        SnapshotStateList.validateRange(i, this.size);
        checkForComodification();
        SnapshotStateList list = this.backingList;
        Object previous = list.set(i + this.offset, obj);
        this.expectedModCount = SnapshotStateList.modification(list);
        return previous;
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        checkForComodification();
        SnapshotStateList list = this.backingList;
        // View index i becomes backing index offset + i.
        list.add(this.offset + i, obj);
        this.size++;
        this.expectedModCount = SnapshotStateList.modification(list);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        // Appends at the view's end by passing size as the index.
        return addAll(this.size, collection);
    }
}
