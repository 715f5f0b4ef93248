// The keys' colour roles under TimerComposables' name; every role is one.
package unnamed;

public final class ButtonKind extends KeyKind {
    ButtonKind(int ordinal) {
        super(ordinal);
    }
}
