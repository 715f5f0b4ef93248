// R8-merged click action, variant 4: ADD ZONE opens the city picker, unless the zone list is full.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PairAction implements ClickAction {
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
        return tp1.a;
    }
}
