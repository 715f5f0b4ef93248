// Stand-in for the Compose runtime's RecomposeScopeImpl under ClockDisplayKt's name: block is x21's d.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class RestartScope extends x21 {
    public Object block;

    RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    Object b() {
        return block != null ? block : d;
    }
}
