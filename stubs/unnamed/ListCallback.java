// Stand-in for kotlin's Function1 under WorldZonesScreen's name (= b50).
package unnamed;

public interface ListCallback extends b50 {
}
