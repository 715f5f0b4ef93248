// Restart block: reruns ClockDisplayKt.InfoPanel.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoPanelRestart implements Function2 {
    private final int changed;

    public InfoPanelRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags, with bit 1 set, are passed on every rerun; the changed argument from
        // the composer is not used.
        ClockDisplayKt.InfoPanel(RestartScope.updateChangedFlags(this.changed | 1), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
