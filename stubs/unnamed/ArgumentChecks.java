// Stand-in for Compose's throwIllegalArgumentException outline.
package unnamed;

public final class ArgumentChecks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
