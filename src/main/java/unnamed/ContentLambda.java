// R8-merged composable content, variant 2: the clock screen's lines, the time, then the date, UTC and zone lines
// in the body style and the muted colour, from the clock state.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    private final TerminalTypography typography;
    private final TerminalColors colors;
    private final MutableState clockState;

    public ContentLambda(ThemeTypography typography, ThemeColors colors, ThemeDimens dimens, MutableState clockState, byte tag) {
        this.typography = (TerminalTypography) typography;
        this.colors = colors;
        this.clockState = clockState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        ClockSnapshot snapshot = (ClockSnapshot) clockState.getValue();
        ClockDisplayKt.TimeText(snapshot.time, c, 0);
        LayoutFns.spacer(c, SizeModifiers.height(EmptyModifier.INSTANCE, 8f));
        TextFns.text(snapshot.dateText, null, colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, c, 0, 0, 131066);
        TextFns.text(snapshot.utcText, null, colors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, c, 0, 0, 131066);
        TextFns.text(snapshot.zoneText, null, colors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, c, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
