// Stand-in for kotlin's Function0 under WorldZonesScreen's name (a click handler).
package unnamed;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
