// Stand-in for kotlinx Job under its minified name: a is cancel, w is join on an explicit continuation.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

interface nd0 {
    fun a(cause: CancellationException?)

    fun w(continuation: Continuation<Any?>): Any?
}
