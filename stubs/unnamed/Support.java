// Stand-in for an R8-merged holder of library statics (with Utils' string-concatenation outlines).
package unnamed;

public final class Support extends Utils {
    /** One step of a data class hash: (acc + value.hashCode()) * multiplier. */
    public static int hashStep(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String concatInt(String a, int b, String c) {
        return a + b + c;
    }
}
