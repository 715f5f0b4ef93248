// The haptic patterns of taps (= ButtonStyle): a light click, digit, operator and equals keys, in that order.
package unnamed;

public class HapticKind {
    public static final ButtonStyle LIGHT_CLICK = new ButtonStyle(0), DIGIT = new ButtonStyle(1), OPERATOR = new ButtonStyle(2),
            EQUALS = new ButtonStyle(3);
    private final int ordinal;

    HapticKind(int ordinal) {
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }
}
