// Stand-in for kotlin's Function0 under WorldZonesScreen's name (= q40).
package unnamed;

public interface ClickAction extends q40 {
}
