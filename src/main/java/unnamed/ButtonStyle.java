// The haptic patterns under TimerComposables' name; every pattern is one.
package unnamed;

public final class ButtonStyle extends HapticKind {
    ButtonStyle(int ordinal) {
        super(ordinal);
    }
}
