// R8-merged click action, variant 4: ADD ZONE opens the city picker, unless the zone list is full.
package unnamed;

public final class PairAction implements ClickAction {
    private final ZoneList zones;
    private final qq0 onAddZone;

    public PairAction(ZoneList zones, qq0 onAddZone, byte tag) {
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
