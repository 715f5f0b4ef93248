package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Coroutine body that runs block once and, for variant 0, marks the result. With variant 0 it
 * passes the hq0 argument to block, sets the AtomicBoolean in the returned hq0's b.e to true and
 * returns that hq0. With any other variant it runs block with the np scope and returns tp1.a. p
 * stores the value in argument for r to read, and started tells a resume from a first run.
 */
class AtomicFlagSetter(
    val block: f50,
    continuation: co?,
    val variant: Byte
) : ug1(2, continuation), f50 {
    var started: Boolean = false
    /**
     * Set by p and read once on the first run.
     */
    var argument: Any? = null

    override fun f(argument: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = tp1.a
        return when (variant.toInt()) {
            0 -> {
                val preferences = argument as hq0
                (p(completion as co, preferences) as AtomicFlagSetter).r(unit)
            }

            else -> {
                val scope = argument as np
                (p(completion as co, scope) as AtomicFlagSetter).r(unit)
            }
        }
    }

    override fun p(completion: co?, value: Any?): co {
        val variant = this.variant
        val block = this.block
        return when (variant.toInt()) {
            0 -> {
                val setter = AtomicFlagSetter(block, completion, 0.toByte())
                setter.argument = value
                setter
            }

            else -> {
                val setter = AtomicFlagSetter(block, completion, 1.toByte())
                setter.argument = value
                setter
            }
        }
    }

    override fun r(result: Any?): Any? {
        var value = result
        val variant = this.variant
        val block = this.block
        var outcome: Any? = pp.COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                val preferences = this.argument as hq0?
                val started = this.started
                if (started) {
                    if (!started) {
                        la.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cp.S(value)
                } else {
                    cp.S(value)
                    // argument is cleared before block runs, so the suspended frame no longer
                    // refers to the preferences.
                    this.argument = null
                    this.started = true
                    value = block.f(preferences, this)
                    if (value === outcome) {
                        return outcome
                    }
                }
                // Reached directly or after a resume. In both cases value is block's result, so
                // the flag is set on the updated hq0 rather than on the one passed in.
                val updated = value as hq0
                outcome = updated
                (updated.b.e as AtomicBoolean).set(true)
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        la.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cp.S(value)
                } else {
                    cp.S(value)
                    val scope = this.argument as np
                    this.started = true
                    // Returns the suspension marker while block is pending; otherwise the body
                    // completes with tp1.a.
                    if (block.f(scope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = tp1.a
                return outcome
            }
        }
    }
}
