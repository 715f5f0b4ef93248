/*
 * A two-argument suspend block whose mode byte chooses which owner method it awaits: mode 0 calls
 * owner.firstAction, any other mode calls owner.secondAction, each with this block as its
 * continuation. invoke clones the block through createWith, which keeps the owner and turns every
 * nonzero mode into 1, and then runs doResume. The started flag lets doResume call the owner method
 * only once, so a later resume just finishes with Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DualModeCoroutine(@JvmField val owner: DualActionOwner, completion: Continuation<Any?>, @JvmField val mode: Byte) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (createWith(continuation, coroutineScope) as DualModeCoroutine).doResume(unit)
            else -> (createWith(continuation, coroutineScope) as DualModeCoroutine).doResume(unit)
        }
    }

    override fun createWith(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val mode = this.mode
        val owner = this.owner
        return when (mode.toInt()) {
            0 -> DualModeCoroutine(owner, completion, 0)
            else -> DualModeCoroutine(owner, completion, 1)
        }
    }

    override fun doResume(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = Unit
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Errors.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Errors.throwOnFailure(result)
                    // started is set before firstAction so that a resume after suspension takes the
                    // started branch and returns Unit without calling firstAction again; if
                    // firstAction returns without suspending, doResume returns Unit at once, and
                    // secondAction below follows the same pattern.
                    this.started = true
                    if (owner.firstAction(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Errors.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Errors.throwOnFailure(result)
                    this.started = true
                    if (owner.secondAction(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
