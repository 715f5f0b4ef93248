// Stand-ins for the minified Kotlin coroutine bases: ug1 = SuspendLambda, r41 = RestrictedSuspendLambda,
// co/eo = Continuation, Frame = ContinuationImpl. The first commit's state machines extend them and run on kotlinx.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

typealias co = Continuation<Any?>
typealias eo = Continuation<Any?>

abstract class ug1(arity: Int, completion: co?) : SuspendLambda(arity, completion), SuspendCreate {
    abstract fun r(result: Any?): Any?
    val e: CoroutineContext get() = context
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as co, value) as Continuation<Unit>
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        p(completion as co, null) as Continuation<Unit>
    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}

abstract class r41(completion: co?) : RestrictedSuspendLambda(2, completion), SuspendCreate {
    abstract fun r(result: Any?): Any?
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as co, value) as Continuation<Unit>
    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}

/** A named suspend function's frame (ContinuationImpl): resume gets the raw result and re-enters. */
abstract class Frame(completion: co?) : ContinuationImpl(completion) {
    abstract fun resume(result: Any?): Any?
    override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.value)
}

/** Runs block as a coroutine on the explicit continuation c: its value, or the suspension marker. */
fun suspendCall(c: Any?, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as co)
