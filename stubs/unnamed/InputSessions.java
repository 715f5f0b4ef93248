// Stand-in for CoreTextField's legacy text input sessions (compose-foundation, not served).
package unnamed;

public final class InputSessions {
    /**
     * Throws rather than starting a session.
     */
    public static void startInputSession(TextInputService service, FieldState state,
            Object value, ImeOptions options, Object offsetMapping) {
        throw new UnsupportedOperationException("compose-foundation startInputSession is not served");
    }

    public static void endInputSession(FieldState state) {
        throw new UnsupportedOperationException("compose-foundation endInputSession is not served");
    }
}
