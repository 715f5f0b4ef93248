/*
 * Delivers a load result either to a single consumer or to every handler waiting on a string key.
 * Kind 0 wraps a consumer; any other kind uses its target as a key into a shared pending-request
 * map guarded by PendingRequests.LOCK. A keyed dispatch removes that key's list, so each waiting
 * list gets exactly one result.
 */
package unnamed;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public final class CallbackHandler {

    public final byte kind;

    public final Object target;

    public CallbackHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispatch(Object result) {
        switch (kind) {
            case 0: {
                LoadResult lr = (LoadResult) result;
                // A null result is replaced by a LoadResult built with -3 before it reaches the
                // consumer.
                if (lr == null) lr = new LoadResult(-3);
                ResultConsumer contentLoadCallback = (ResultConsumer) target;
                contentLoadCallback.accept(lr);
                break;
            }
            default: {
                LoadResult result2 = (LoadResult) result;
                ArrayList callbacks;
                synchronized (PendingRequests.LOCK) {
                    RequestMap callbackMap = PendingRequests.PENDING;
                    callbacks = (ArrayList) callbackMap.get((String) target);
                    // Returns without effect when no handler is waiting on this key, including
                    // when the key was already served.
                    if (callbacks == null) return;
                    // relay to all waiting callbacks
                    callbackMap.remove((String) target);
                }
                // The handlers run after the lock is released, so a handler may register new
                // requests without blocking on the lock.
                int i = 0;
                while (i < callbacks.size()) {
                    // invokes dispatch on each waiting CallbackHandler
                    ((CallbackHandler) callbacks.get(i)).dispatch(result2);
                    i = i + 1;
                }
                break;
            }
        }
    }
}
