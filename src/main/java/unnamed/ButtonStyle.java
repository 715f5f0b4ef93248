// The haptic patterns under TimerComposables' name; every pattern is one.
package unnamed;

public final class ButtonStyle extends p70 {
    ButtonStyle(int ordinal) {
        super(ordinal);
    }
}
