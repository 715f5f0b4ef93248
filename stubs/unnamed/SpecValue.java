// Stand-in for an R8-merged library value (ConstraintDefaults' variant 11); only held, never read.
package unnamed;

public final class SpecValue {
    public SpecValue(byte tag) {
    }
}
