package unnamed

/**
 * Coroutine body that calls action.c once, with the receiver and an at0 built from source.c. It
 * finishes when that call completes and suspends if the call suspends. variant is copied through
 * p, but both of its branches take the same steps. started tells a resume, which only passes the
 * result to cp.S, from a first run.
 */
class DelayedRetryTask(
    val action: g50,
    val receiver: n11,
    val source: f01,
    continuation: co?,
    val variant: Byte
) : ug1(2, continuation), f50 {
    var started: Boolean = false

    override fun f(argument: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = tp1.a
        val scope = argument as np
        val continuation = completion as co
        // f always builds a fresh instance through p before stepping it with tp1.a.
        return when (variant.toInt()) {
            0 -> (p(continuation, scope) as DelayedRetryTask).r(unit)
            else -> (p(continuation, scope) as DelayedRetryTask).r(unit)
        }
    }

    /**
     * The new instance keeps the same action, receiver, source and variant; the scope value is not
     * stored.
     */
    override fun p(completion: co?, value: Any?): co {
        return when (variant.toInt()) {
            0 -> {
                val source = this.source
                DelayedRetryTask(action, receiver, source, completion, 0.toByte())
            }

            else -> {
                val source = this.source
                DelayedRetryTask(action, receiver, source, completion, 1.toByte())
            }
        }
    }

    override fun r(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = tp1.a
        val source = this.source
        val receiver = this.receiver
        val action = this.action
        val suspended = pp.COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        cp.S(result)
                    } else {
                        la.g("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    cp.S(result)
                    // source.c is read when the body first runs, not when the instance is built.
                    val position = source.c
                    val stagger = at0(position)
                    this.started = true
                    if (action.c(receiver, stagger, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Returns tp1.a when finished, or the suspension marker while action.c is still
                // pending.
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        cp.S(result)
                    } else {
                        la.g("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    cp.S(result)
                    val position = source.c
                    val stagger = at0(position)
                    this.started = true
                    if (action.c(receiver, stagger, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
