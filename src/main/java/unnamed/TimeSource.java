// The wall-clock source under WorldZonesScreen's name (TickSource is one).
package unnamed;

public class TimeSource {
}
