// The theme's colours under WorldZonesScreen's second name for them.
package unnamed;

public interface Palette {
}
