// Stand-in for Compose's Constraints factory under SelectionLayout's name (= ConstraintFns): create is the
// $default form, of takes all four bounds.
package unnamed;

public final class ConstraintsFactory extends ConstraintFns {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return constraints(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
