// R8-merged Function0, variant 0: returns the captured string (ScaledText's description).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringBoundLambda implements Function0 {
    private final String text;

    public StringBoundLambda(String text, byte tag) {
        this.text = text;
    }

    @Override
    public Object invoke() {
        return text;
    }
}
