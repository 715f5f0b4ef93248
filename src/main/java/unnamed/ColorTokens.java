/*
 * Creates tokens once, at class initialization, from a tm built with byte 23.
 */
package unnamed;

public abstract class ColorTokens {
    public static final vx tokens;

    static {
        tm source = new tm((byte) 23);
        tokens = new vx(source, (byte) 1);
    }
}
