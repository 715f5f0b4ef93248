// Stand-in for foundation's spacedBy alignment under WorldZonesScreen's name (R8-merged, tag 0: none).
package unnamed;

public final class LayoutAlign {
    public LayoutAlign(byte tag) {
    }
}
