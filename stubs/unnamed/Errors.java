// Stand-in for kotlin's and Compose's throw outlines, and for kotlin's throwOnFailure (internal to the stdlib).
package unnamed;

public final class Errors {
    public static void noElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void emptyCollection() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
