// The clock's widgets: the section header, a line like "// LAPS  3/99" in the label style and the muted colour.
package unnamed;

public class ClockWidgets extends ClockComponents {
    public static void sectionHeader(String title, w50 composer, int changed) {
        uk1.b(title, null, ((TerminalColors) composer.j(TerminalTheme.localColors)).textMuted, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((TerminalTypography) composer.j(TerminalTheme.localTypography)).label, composer, 0, 0, 131066);
    }
}
