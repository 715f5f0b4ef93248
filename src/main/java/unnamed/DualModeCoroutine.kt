/*
 * A two-argument suspend block whose mode byte chooses which owner method it awaits: mode 0 calls
 * owner.M0, any other mode calls owner.N0, each with this block as its continuation. f clones the
 * block through p, which keeps the owner and turns every nonzero mode into 1, and then runs r. The
 * started flag lets r call the owner method only once, so a later resume just finishes with tp1.a.
 */
package unnamed

class DualModeCoroutine(@JvmField val owner: p80, completion: co, @JvmField val mode: Byte) :
    ug1(2, completion), f50 {
    @JvmField
    var started = false

    override fun f(scope: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = tp1.a
        val coroutineScope = scope as np
        val continuation = completion as co
        return when (mode.toInt()) {
            0 -> (p(continuation, coroutineScope) as DualModeCoroutine).r(unit)
            else -> (p(continuation, coroutineScope) as DualModeCoroutine).r(unit)
        }
    }

    override fun p(completion: co, value: Any?): co {
        val mode = this.mode
        val owner = this.owner
        return when (mode.toInt()) {
            0 -> DualModeCoroutine(owner, completion, 0)
            else -> DualModeCoroutine(owner, completion, 1)
        }
    }

    override fun r(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = tp1.a
        val owner = this.owner
        val suspended = pp.COROUTINE_SUSPENDED
        when (mode.toInt()) {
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
                    // started is set before M0 so that a resume after suspension takes the started
                    // branch and returns tp1.a without calling M0 again; if M0 returns without
                    // suspending, r returns tp1.a at once, and N0 below follows the same pattern.
                    this.started = true
                    if (owner.M0(this) === suspended) {
                        outcome = suspended
                    }
                }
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
                    this.started = true
                    if (owner.N0(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
