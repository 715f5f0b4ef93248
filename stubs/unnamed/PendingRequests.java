// Stand-in for the font request worker's shared state: the lock and the handlers waiting per key.
package unnamed;

public final class PendingRequests {
    public static final Object LOCK = new Object();
    public static final RequestMap PENDING = new RequestMap();
}
