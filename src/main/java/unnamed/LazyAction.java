/*
 * Runs one of two actions on a composition session when invoked: mode 0 calls update with two null
 * arguments and returns UnitValue.INSTANCE, and every other mode returns the session's current
 * value.
 */
package unnamed;

public final class LazyAction implements Thunk {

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
    public final Object run() {
        switch (mode) {
            case 0:
                source.update(null, null);
                return UnitValue.INSTANCE;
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
