// The theme's colours under ClockDisplayKt's name.
package unnamed;

public class ThemeColors extends TerminalColors {
    public ThemeColors(int... argb) {
        super(argb);
    }
}
