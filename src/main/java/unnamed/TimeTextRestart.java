// R8-merged restart block, variant 27: reruns ClockDisplayKt.TimeText with the same time.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition calls this block to rerun TimeText with the captured time and flags.
 */
public final class TimeTextRestart implements Function2 {
    private final TimeParts time;
    private final int changed;

    public TimeTextRestart(TimeParts time, int changed, byte tag) {
        this.time = time;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the captured flags before updateChangedFlags, so TimeText recomposes
        // instead of skipping.
        ClockDisplayKt.TimeText(time, (UiComposer) composer, RestartScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
