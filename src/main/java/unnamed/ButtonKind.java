// The keys' colour roles under TimerComposables' name; every role is one.
package unnamed;

public final class ButtonKind extends jr0 {
    ButtonKind(int ordinal) {
        super(ordinal);
    }
}
