// The theme's dimensions under their minified name.
package unnamed;

public final class gq extends TerminalDimens {
}
