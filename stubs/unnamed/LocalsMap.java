// Stand-in for the Compose runtime's PersistentCompositionLocalMap under WorldZonesScreen's name (= jy0).
package unnamed;

public final class LocalsMap extends jy0 {
    LocalsMap(androidx.compose.runtime.CompositionLocalMap a) {
        super(a);
    }
}
