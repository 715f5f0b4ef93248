/*
 * Holds shared constants: a default spec value and a constraints value built from four zeros.
 */
package unnamed;

public abstract class ConstraintDefaults {
    public static final SpecValue defaultSpec = new SpecValue((byte) 11);
    public static final long zeroConstraints = ConstraintFns.constraints(0, 0, 0, 0, 15);
}
