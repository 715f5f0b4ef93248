// R8-merged click action, variant 4: ADD ZONE opens the city picker, unless the zone list is full.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairAction implements Function0 {
    private final ZoneList zones;
    private final MutableState onAddZone;

    public PairAction(ZoneList zones, MutableState onAddZone, byte tag) {
        this.zones = zones;
        this.onAddZone = onAddZone;
    }

    @Override
    public Object invoke() {
        if (!zones.isFull()) {
            onAddZone.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
