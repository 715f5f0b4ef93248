// The theme's dimensions; R8 folded their values into the composables as constants.
package unnamed;

public class TerminalDimens implements ThemeDimens {
}
