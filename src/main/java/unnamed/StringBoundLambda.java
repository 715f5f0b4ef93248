// R8-merged Function0, variant 0: returns the captured string (ScaledText's description).
package unnamed;

public final class StringBoundLambda implements ValueFunction {
    private final String text;

    public StringBoundLambda(String text, byte tag) {
        this.text = text;
    }

    @Override
    public Object invoke() {
        return text;
    }
}
