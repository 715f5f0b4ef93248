// The theme's colours under ClockDisplayKt's name.
package unnamed;

public class ThemeColors extends TerminalColors implements Palette {
    public ThemeColors(int... argb) {
        super(argb);
    }
}
