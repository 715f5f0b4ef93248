// Stand-in for kotlin.Unit under WorldZonesScreen's name: the type of tp1.a.
package unnamed;

public interface VoidResult {
    VoidResult INSTANCE = tp1.a;
}
