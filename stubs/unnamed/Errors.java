// Stand-in for kotlin's throw outlines.
package unnamed;

public final class Errors {
    public static void noElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
