// Stand-in for an R8-merged holder of library statics: q is collectLatest, k addSuppressed.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object ip {
    /** addSuppressed. */
    @JvmStatic
    fun k(a: Throwable, b: Throwable) = a.addSuppressed(b)

    fun q(flow: Flow<Any?>, action: Any?, c: co): Any? = suspendCall(c) { q(flow, action) }

    @JvmName("q2")
    suspend fun q(flow: Flow<Any?>, action: Any?) = flow.collectLatest(action as suspend (Any?) -> Unit)
}
