/*
 * createDefaultSpec ignores factory and returns a fresh yf0(1.0f, true) on every call.
 */
package unnamed;

public final class SpecFactory {
    public static final SpecFactory INSTANCE = new SpecFactory();

    public static jo0 createDefaultSpec(SpecFactory factory) {
        return new yf0(1.0f, true);
    }
}
