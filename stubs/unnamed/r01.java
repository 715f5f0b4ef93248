// Stand-in for Compose's throwIllegalArgumentException outline.
package unnamed;

public final class r01 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
