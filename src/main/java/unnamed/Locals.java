// The terminal theme under WorldZonesScreen's name: typeScale is the typography local.
package unnamed;

public final class Locals extends TerminalTheme {
    public static final LocalKey typeScale = localTypography;
}
