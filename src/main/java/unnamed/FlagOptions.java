/*
 * A set bit clears its flag: bit 0 clears visible and bit 1 clears enabled, so mask 0 keeps both
 * true.
 */
package unnamed;

public abstract class FlagOptions {
    public final boolean visible;
    public final boolean enabled;

    public FlagOptions(int mask) {
        visible = (mask & 1) == 0;
        enabled = (mask & 2) == 0;
    }
}
