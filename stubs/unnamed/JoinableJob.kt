// Stand-in for kotlinx Job under its minified name: a is cancel, w is join on an explicit continuation.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

interface JoinableJob {
    fun cancel(cause: CancellationException?)

    fun join(continuation: Continuation<Any?>): Any?
}
