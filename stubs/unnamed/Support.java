// Stand-in for an R8-merged holder of library statics.
package unnamed;

public final class Support {
    /** One step of a data class hash: (acc + value.hashCode()) * multiplier. */
    public static int hashStep(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
