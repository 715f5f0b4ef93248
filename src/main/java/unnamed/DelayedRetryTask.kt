package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that calls action.invoke once, with the receiver and a PackedOffset built from
 * source.position. It finishes when that call completes and suspends if the call suspends. variant
 * is copied through createWith, but both of its branches take the same steps. started tells a
 * resume, which only passes the result to Errors.throwOnFailure, from a first run.
 */
class DelayedRetryTask(
    val action: Function3<Any?, Any?, Any?, Any?>,
    val receiver: PressGestureScope,
    val source: PointerInputChange,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun invoke(argument: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = argument as CoroutineScope
        val continuation = completion as Continuation<Any?>
        // invoke always builds a fresh instance through createWith before stepping it with Unit.
        return when (variant.toInt()) {
            0 -> (createWith(continuation, scope) as DelayedRetryTask).doResume(unit)
            else -> (createWith(continuation, scope) as DelayedRetryTask).doResume(unit)
        }
    }

    /**
     * The new instance keeps the same action, receiver, source and variant; the scope value is not
     * stored.
     */
    override fun createWith(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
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

    override fun doResume(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val source = this.source
        val receiver = this.receiver
        val action = this.action
        val suspended = COROUTINE_SUSPENDED

        when (variant.toInt()) {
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
                    // source.position is read when the body first runs, not when the instance is
                    // built.
                    val position = source.position
                    val stagger = PackedOffset(position)
                    this.started = true
                    if (action.invoke(receiver, stagger, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Returns Unit when finished, or the suspension marker while action.invoke is still
                // pending.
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
                    val position = source.position
                    val stagger = PackedOffset(position)
                    this.started = true
                    if (action.invoke(receiver, stagger, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
