// The theme's text styles under ClockDisplayKt's name.
package unnamed;

public interface ThemeTypography {
}
