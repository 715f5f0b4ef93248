/*
 * createDefaultSpec ignores factory and returns a fresh LayoutWeightElement(1.0f, true) on every call.
 */
package unnamed;

public final class SpecFactory {
    public static final SpecFactory INSTANCE = new SpecFactory();

    public static UiModifier createDefaultSpec(SpecFactory factory) {
        return new LayoutWeightElement(1.0f, true);
    }
}
