// Stand-in for kotlin's CharProgressionIterator (step 1); hasMore is hasNext.
package unnamed;

import java.util.NoSuchElementException;

public final class CharCursor extends kotlin.collections.CharIterator {
    private final char last;
    private char next;
    /**
     * Public and writable here; Kotlin's flag is private and readable only through hasNext.
     */
    public boolean hasMore;

    public CharCursor(char first, char last) {
        this.last = last;
        hasMore = first <= last;
        next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public char nextChar() {
        char value = next;
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
