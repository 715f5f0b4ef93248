// Stand-in for kotlinx Job as the state machines use it: cancel, and join on an explicit continuation.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

interface JoinableJob {
    fun cancel(cause: CancellationException?)

    fun join(continuation: Continuation<Any?>): Any?
}
