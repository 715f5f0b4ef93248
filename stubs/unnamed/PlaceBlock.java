// Stand-in for an R8-merged library placement lambda; tag 5 places the child at (0, 0).
package unnamed;

public final class PlaceBlock implements b50 {
    public final PlacedChild placed;
    public final byte tag;

    public PlaceBlock(PlacedChild placed, byte tag) {
        this.placed = placed;
        this.tag = tag;
    }

    @Override
    public Object i(Object placementScope) {
        placed.placeAt(0, 0);
        return tp1.a;
    }
}
