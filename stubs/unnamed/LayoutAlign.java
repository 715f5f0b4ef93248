// Stand-in for la under WorldZonesScreen's name: spacedBy's alignment, and the throw of maxOf on an empty collection.
package unnamed;

public final class LayoutAlign {
    public LayoutAlign(byte tag) {
    }

    public static void failEmpty() {
        throw new java.util.NoSuchElementException();
    }
}
