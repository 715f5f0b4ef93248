// Stand-in for R8's throw outlines.
package unnamed;

public final class la {
    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}
