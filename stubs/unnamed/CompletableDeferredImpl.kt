// Stand-in for kotlinx CompletableDeferredImpl, handing on to a real CompletableDeferred; awaitWith is
// await on an explicit continuation.
@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

class CompletableDeferredImpl(active: Boolean) : CompletableDeferred<Any?> by CompletableDeferred() {
    fun awaitWith(c: Continuation<Any?>): Any? = suspendCall(c) { await() }

    /** initParentJob: no parent here. */
    fun initParentJob(parent: Any?) {}
}
