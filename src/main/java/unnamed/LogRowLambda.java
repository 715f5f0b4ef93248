// R8-merged lambda: the log panel's row content (an entry; with none, the prompt row and its blinking cursor) and
// the restart of TerminalSelectableEntry.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two roles, chosen by the constructor. Built from colors and a cursor state, it
 * is the three-argument row content. Built from an entry and a modifier, it is the two-argument
 * restart. Each role reads only the fields its own constructor filled.
 */
public final class LogRowLambda implements Function2, Function3 {
    /**
     * first holds TerminalColors in the row role and a LogEntry in the restart role. cursor is
     * null in the restart role, and modifier is null in the row role.
     */
    private final Object first, style, cursor, modifier;
    private final float lineHeight;
    private final int changed;

    /**
     * changed is fixed at 0 because the row role never passes flags on.
     */
    public LogRowLambda(TerminalColors colors, float lineHeight, TextStyling style, MutableState cursor) {
        this(colors, style, cursor, null, lineHeight, 0);
    }

    public LogRowLambda(LogEntry entry, TextStyling style, float lineHeight, UiModifier modifier, int changed) {
        this(entry, style, null, modifier, lineHeight, changed);
    }

    private LogRowLambda(Object a, Object b, Object c, Object d, float e, int changed) {
        this.first = a;
        this.style = b;
        this.cursor = c;
        this.modifier = d;
        this.lineHeight = e;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        UiComposer k = (UiComposer) composer;
        if (entry != null) {
            TerminalComposablesKt.TerminalHistoryEntry((LogEntry) entry, (TextStyling) style, lineHeight, k, 0);
        } else {
            // Only a cursor value equal to Boolean.TRUE shows "> _". False or null shows "> ". The
            // height is pinned to lineHeight, so both prompt forms take the same row height as a
            // history entry.
            TextFns.text(Boolean.TRUE.equals(((MutableState) cursor).getValue()) ? "> _" : "> ", SizeModifiers.height(EmptyModifier.INSTANCE, lineHeight), ((TerminalColors) first).text, 0L, 0L, null, 0L, 0,
                    false, 0, 0, (TextStyling) style, k, 0, 0, 0x1fff8);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Call this only on an instance built with the entry constructor. first must then be a
        // LogEntry and modifier a UiModifier. The saved flags are passed on with their lowest bit
        // set.
        TerminalComposablesKt.TerminalSelectableEntry((LogEntry) first, (TextStyling) style, lineHeight, (UiModifier) modifier, (UiComposer) composer, RestartScope.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
