// Stand-in for foundation's Arrangement.spacedBy under WorldZonesScreen's name (= pa).
package unnamed;

public final class SpacedArrangement extends pa {
    public SpacedArrangement(float space, LayoutAlign align) {
        super(space, align);
    }
}
