// Stand-ins for the minified Kotlin coroutine bases: ug1 = SuspendLambda, r41 = RestrictedSuspendLambda,
// co/eo = Continuation. The first commit's state machines extend them and run on kotlinx for real.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

typealias co = Continuation<Any?>
typealias eo = Continuation<Any?>

abstract class ug1(arity: Int, completion: co?) : SuspendLambda(arity, completion) {
    abstract fun p(completion: co, value: Any?): co
    abstract fun r(result: Any?): Any?
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as co, value) as Continuation<Unit>
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        p(completion as co, null) as Continuation<Unit>
    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}

abstract class r41(completion: co?) : RestrictedSuspendLambda(2, completion) {
    abstract fun p(completion: co, value: Any?): co
    abstract fun r(result: Any?): Any?
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        p(completion as co, value) as Continuation<Unit>
    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}
