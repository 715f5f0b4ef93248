// Stand-in for an R8-merged holder of library statics.
package unnamed;

public class Utils {
    /** One step of a data class hash: (acc + value.hashCode()) * multiplier. */
    public static int mixHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** R8's string-concatenation outline. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
