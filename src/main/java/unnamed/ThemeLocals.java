// The terminal theme under ClockDisplayKt's name.
package unnamed;

public final class ThemeLocals extends TerminalTheme {
}
