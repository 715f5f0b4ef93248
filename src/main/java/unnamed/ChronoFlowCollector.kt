package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that, on its first run, builds a StateEmitter from the ScrollScope producer and
 * holder. It passes the emitter to ScrollFns.animateScrollToItem with count, 100 and the current
 * ScreenState density, and suspends if that call does. started tells a resume from a first run.
 */
class ChronoFlowCollector(
    val holder: StateHolder,
    val count: Int,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    var scope: Any? = null

    override fun invoke(argument: Any?, completion: Any?): Any? {
        val producer = argument as ScrollScope
        return (createWith(completion as Continuation<Any?>, producer) as ChronoFlowCollector).doResume(Unit)
    }

    override fun createWith(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val collector = ChronoFlowCollector(holder, count, completion)
        collector.scope = value
        return collector
    }

    override fun doResume(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Errors.throwOnFailure(result)
        } else {
            Errors.throwOnFailure(result)
            val producer = this.scope as ScrollScope
            val holder = this.holder
            val emitter = StateEmitter(producer, holder, 0.toByte())
            // options are read once at start, so later changes to the holder's state do not reach
            // this call.
            val options = (holder.state.value as ScreenState).density
            this.started = true
            val outcome = ScrollFns.animateScrollToItem(emitter, count, 100, options, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
