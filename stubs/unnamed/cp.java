// Stand-in for an R8-merged holder of library statics.
package unnamed;

public final class cp {
    /** DrawModifierNode.invalidateDraw (compose-ui, not served). */
    public static void J(ms node) {
        throw new UnsupportedOperationException("compose-ui invalidateDraw is not served");
    }

    /** A DataStore internal check on the store's state (not served). */
    public static void w(Object value) {
        throw new UnsupportedOperationException("DataStore internal");
    }
}
