// The keys' colour roles (= ButtonKind): number, function, alert, operator, equals, in that order.
package unnamed;

public class KeyKind {
    public static final ButtonKind NUMBER = new ButtonKind(0), FUNCTION = new ButtonKind(1), ALERT = new ButtonKind(2),
            OPERATOR = new ButtonKind(3), EQUALS = new ButtonKind(4);
    private final int ordinal;

    KeyKind(int ordinal) {
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }
}
