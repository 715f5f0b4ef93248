// Stand-in for foundation's spacedBy alignment under WorldZonesScreen's name (R8-merged, tag 0: none) and the
// throw of maxOf on an empty collection.
package unnamed;

public final class LayoutAlign {
    public LayoutAlign(byte tag) {
    }

    public static void failEmpty() {
        throw new java.util.NoSuchElementException();
    }
}
