// Stand-in for R8's throw outlines (p: an empty collection).
package unnamed;

public class la {
    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    public static void p() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
