// Stand-ins for the Kotlin coroutine bases the first commit's state machines extend: SuspendLambdaBase
// (SuspendLambda), RestrictedSuspendLambdaBase (RestrictedSuspendLambda), Frame (ContinuationImpl); doResume is
// invokeSuspend on the raw result, createWith (SuspendCreate) is create with the completion first. They run on kotlinx.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), SuspendCreate {
    abstract fun doResume(result: Any?): Any?
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createWith(completion as Continuation<Any?>, value) as Continuation<Unit>
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        createWith(completion as Continuation<Any?>, null) as Continuation<Unit>
    override fun invokeSuspend(result: Result<Any?>): Any? = doResume(result.value)
}

abstract class RestrictedSuspendLambdaBase(completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion), SuspendCreate {
    abstract fun doResume(result: Any?): Any?
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createWith(completion as Continuation<Any?>, value) as Continuation<Unit>
    override fun invokeSuspend(result: Result<Any?>): Any? = doResume(result.value)
}

/** A named suspend function's frame (ContinuationImpl): doResume gets the raw result and re-enters. */
abstract class Frame(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    abstract fun doResume(result: Any?): Any?
    override fun invokeSuspend(result: Result<Any?>): Any? = doResume(result.value)
}

/** Runs block as a coroutine on the explicit continuation c: its value, or the suspension marker. */
fun suspendCall(c: Any?, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)
