// Stand-in for kotlin.ranges.CharRange; iterates with CharCursor.
package unnamed;

/**
 * Unlike CharRange, this is no ClosedRange, so it has no contains.
 */
public final class CharSpan extends kotlin.ranges.CharProgression {
    public CharSpan(char first, char last) {
        super(first, last, 1);
    }

    @Override
    public CharCursor iterator() {
        return new CharCursor(getFirst(), getLast());
    }
}
