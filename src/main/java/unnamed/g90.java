// R8-merged lambda: the log panel's row content (an entry; with none, the prompt row and its blinking cursor) and
// the restart of TerminalSelectableEntry.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g90 implements Function2, Function3 {
    private final Object a, b, c, d;
    private final float e;
    private final int changed;

    public g90(TerminalColors colors, float lineHeight, TextStyling style, MutableState cursor) {
        this(colors, style, cursor, null, lineHeight, 0);
    }

    public g90(LogEntry entry, TextStyling style, float lineHeight, UiModifier modifier, int changed) {
        this(entry, style, null, modifier, lineHeight, changed);
    }

    private g90(Object a, Object b, Object c, Object d, float e, int changed) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        UiComposer k = (UiComposer) composer;
        if (entry != null) {
            TerminalComposablesKt.TerminalHistoryEntry((LogEntry) entry, (TextStyling) b, e, k, 0);
        } else {
            TextFns.text(Boolean.TRUE.equals(((MutableState) c).getValue()) ? "> _" : "> ", SizeModifiers.height(EmptyModifier.INSTANCE, e), ((TerminalColors) a).text, 0L, 0L, null, 0L, 0,
                    false, 0, 0, (TextStyling) b, k, 0, 0, 0x1fff8);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TerminalComposablesKt.TerminalSelectableEntry((LogEntry) a, (TextStyling) b, e, (UiModifier) d, (UiComposer) composer, RestartScope.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
