// The world-zones section over the zone store: the saved zones (WorldZonesScreen) in a screen container, or the
// city picker that ADD ZONE opens; zones are added and removed through the store, which saves them.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds no fields of its own. The editing, adding, filter and clock values live in states
 * remembered in the composition, and the zone list lives in the store's state.
 */
public final class ZoneSection {
    public static void section(SnapshotStore store, UiComposer c) {
        ZoneList zones = (ZoneList) StateFactory.collectAsState(store.state, c).getValue();
        MutableState editing = ClockWidgets.state(c, false);
        MutableState adding = ClockWidgets.state(c, false);
        MutableState filter = ClockWidgets.state(c, "");
        MutableState now = ClockWidgets.state(c, System.currentTimeMillis());
        Effects.LaunchedEffect(new EffectBlock(now, null, (byte) 3), c, Unit.INSTANCE);
        // This is rebuilt whenever the collected zones object changes, since zones is its remember
        // input. While the store has not loaded, zones is null and so is the held list.
        MutableState ids = (MutableState) StateFactory.rememberSaveable(new Object[] {zones}, () -> StateFactory.mutableStateOf(zones == null ? null : zones.zoneIds), c, 0);
        ThemeColors colors = (ThemeColors) c.consume(TerminalTheme.localColors);
        // Works on the store's current list rather than the captured zones, and writes a new
        // ZoneList. The int cast picks List.remove(int), so index 0 of [Asia/Tokyo, UTC] leaves
        // [UTC]; remove(Object) would look for an Integer and remove nothing.
        Function1 remove = i -> {
            List<String> l = new ArrayList<>(((ZoneList) store.state.getValue()).zoneIds);
            l.remove((int) (Integer) i);
            store.state.setValue(new ZoneList(l));
            return Unit.INSTANCE;
        };
        boolean picking = (Boolean) adding.getValue();
        Object content = picking ? (Function3) (scope, k, changed) -> {
            picker(store, zones, adding, filter, (UiComposer) k);
            return Unit.INSTANCE;
        } : new WorldZonesScreen(zones, colors, editing, colors, (TickSource) c.consume(TickLocals.localTickSource),
                (Context) c.consume(CompositionLocals.localContext), (Long) now.getValue(), ids, adding, remove);
        // Each branch gets its own replace group and composable-lambda key, so switching between
        // picker and zone list swaps the content instead of reusing one's slots for the other.
        c.startReplaceGroup(picking ? 1 : 0);
        ClockComponents.ScreenContainer(null, ComposeUtils.rememberComposableLambda(picking ? 1911716735 : -1553914466, content, c), c, 48, 1);
        c.end(false);
    }

    /** The cities not saved yet whose name holds the typed filter; a tap saves one. */
    static void picker(SnapshotStore store, ZoneList zones, MutableState adding, MutableState filter, UiComposer c) {
        ClockWidgets.sectionHeader("// ADD ZONE", c, 0);
        TerminalComposablesKt.TerminalPromptLine((String) filter.getValue(), text -> {
            filter.setValue(text);
            return Unit.INSTANCE;
        }, null, "Filter cities", c, 0);
        ClockWidgets.bracketButton("[ CANCEL ]", true, () -> {
            adding.setValue(false);
            return Unit.INSTANCE;
        }, "Cancel adding a zone", 0L, false, c, 0, 48);
        // Both sides are lower-cased under Locale.US, so matching does not depend on the device
        // locale. An empty filter is contained in every name, so all unsaved cities show; typing
        // san leaves Santiago but not Sao Paulo.
        String typed = ((String) filter.getValue()).toLowerCase(Locale.US);
        for (Object o : (List) CityCatalog.cities.getValue()) {
            City city = (City) o;
            if (zones.zoneIds.contains(city.zoneId) || !city.name.toLowerCase(Locale.US).contains(typed)) {
                continue;
            }
            ClockWidgets.bracketButton("[ " + city.name.toUpperCase(Locale.US) + " ]", true, () -> {
                // Reads the store again at tap time. When the list is full nothing is added, but
                // the picker still closes and the filter is cleared for the next ADD ZONE.
                ZoneList now = (ZoneList) store.state.getValue();
                if (!now.isFull()) {
                    List<String> l = new ArrayList<>(now.zoneIds);
                    l.add(city.zoneId);
                    store.state.setValue(new ZoneList(l));
                }
                adding.setValue(false);
                filter.setValue("");
                return Unit.INSTANCE;
            }, "Add " + city.name, 0L, false, c, 0, 48);
        }
    }
}
