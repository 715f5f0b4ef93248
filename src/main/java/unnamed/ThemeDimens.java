// The theme's dimensions under ClockDisplayKt's name.
package unnamed;

public interface ThemeDimens {
}
