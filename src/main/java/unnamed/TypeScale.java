// The theme's text styles under WorldZonesScreen's name.
package unnamed;

public class TypeScale extends TerminalTypography {
}
