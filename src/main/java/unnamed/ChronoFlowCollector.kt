package unnamed

/**
 * Coroutine body that, on its first run, builds a StateEmitter from the b81 producer and holder.
 * It passes the emitter to `is`.e with count, 100 and the current ScreenState options, and
 * suspends if that call does. started tells a resume from a first run.
 */
class ChronoFlowCollector(
    val holder: StateHolder,
    val count: Int,
    continuation: co?
) : ug1(2, continuation), f50 {
    var started: Boolean = false
    var scope: Any? = null

    override fun f(argument: Any?, completion: Any?): Any? {
        val producer = argument as b81
        return (p(completion as co, producer) as ChronoFlowCollector).r(tp1.a)
    }

    override fun p(completion: co?, value: Any?): co {
        val collector = ChronoFlowCollector(holder, count, completion)
        collector.scope = value
        return collector
    }

    override fun r(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                la.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cp.S(result)
        } else {
            cp.S(result)
            val producer = this.scope as b81
            val holder = this.holder
            val emitter = StateEmitter(producer, holder, 0.toByte())
            // options are read once at start, so later changes to the holder's state do not reach
            // this call.
            val options = (holder.state.value as ScreenState).options
            this.started = true
            val outcome = `is`.e(emitter, count, 100, options, this)
            val suspended = pp.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return tp1.a
    }
}
