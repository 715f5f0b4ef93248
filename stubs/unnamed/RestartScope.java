// Stand-in for the Compose runtime's RecomposeScopeImpl: block is the restart block (a Function2 of the code's
// composer and the changed flags); the real scope calls it, with the composer wrapped, when it restarts the group.
// updateChangedFlags hands on to the runtime's, which Kotlin callers cannot reach (it is internal).
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class RestartScope {
    public Object block;

    RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((c, changed) -> {
            ((kotlin.jvm.functions.Function2) block).invoke(UiComposer.of(c), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The Compose runtime's updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
