// Stand-in for Compose's Size equality on packed values.
package unnamed;

public final class SizeChecks {
    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
