// Stand-in for an R8-merged library placement lambda; tag 5 places the child at (0, 0).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceBlock implements Function1 {
    public final PlacedChild placed;
    public final byte tag;

    public PlaceBlock(PlacedChild placed, byte tag) {
        this.placed = placed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object placementScope) {
        placed.placeAt(0, 0);
        return Unit.INSTANCE;
    }
}
