/*
 * Runs one of two actions on a composition session when invoked: mode 0 calls update with two null
 * arguments and returns Unit.INSTANCE, and every other mode returns the session's current
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyAction implements Function0 {

    public final byte mode;

    public final ComposeSession source;

    /**
     * The token is not stored; this constructor always creates the update mode.
     */
    public LazyAction(ComposeSession source, SessionToken token) {
        this.mode = 0;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                source.update(null, null);
                return Unit.INSTANCE;
            case 1:
                return source.currentValue();
            default:
                return source.currentValue();
        }
    }

    public LazyAction(ComposeSession source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

}
