// Stand-in for the Compose runtime's RecomposeScopeImpl: d is the restart block (a Function2 of the code's
// composer and the changed flags); the real scope calls it, with the composer wrapped, when it restarts the group.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class x21 {
    public Object d;

    x21(ScopeUpdateScope scope) {
        scope.updateScope((c, changed) -> {
            ((kotlin.jvm.functions.Function2) b()).invoke(UiComposer.of(c), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    Object b() {
        return d;
    }
}
