// Stand-in for R8's outlines of one step of a data class's hashCode: (acc + value.hashCode()) * multiplier.
package unnamed;

public final class HashSteps {
    public static int hashStep(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashStep(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
