/*
 * Creates tokens once, at class initialization, from a ColorTokensDefault built with byte 23.
 */
package unnamed;

public abstract class ColorTokens {
    public static final LocalKey tokens;

    static {
        ColorTokensDefault source = new ColorTokensDefault((byte) 23);
        tokens = new LocalKey(source, (byte) 1);
    }
}
