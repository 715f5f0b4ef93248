// Stand-in for an R8-merged holder of library statics: q is collectLatest.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object ip {
    fun q(flow: Flow<Any?>, action: Any?, c: Continuation<Any?>): Any? = suspendCall(c) { q(flow, action) }

    @JvmName("q2")
    suspend fun q(flow: Flow<Any?>, action: Any?) = flow.collectLatest(action as suspend (Any?) -> Unit)
}
