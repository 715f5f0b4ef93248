package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that runs block once and, for variant 0, marks the result. With variant 0 it
 * passes the PreferenceValues argument to block, sets the AtomicBoolean in the returned
 * PreferenceValues's frozen.flag to true and returns that PreferenceValues. With any other variant
 * it runs block with the CoroutineScope and returns Unit. createWith stores the value in argument
 * for doResume to read, and started tells a resume from a first run.
 */
class AtomicFlagSetter(
    val block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    /**
     * Set by createWith and read once on the first run.
     */
    var argument: Any? = null

    override fun invoke(argument: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        return when (variant.toInt()) {
            0 -> {
                val preferences = argument as PreferenceValues
                (createWith(completion as Continuation<Any?>, preferences) as AtomicFlagSetter).doResume(unit)
            }

            else -> {
                val scope = argument as CoroutineScope
                (createWith(completion as Continuation<Any?>, scope) as AtomicFlagSetter).doResume(unit)
            }
        }
    }

    override fun createWith(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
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

    override fun doResume(result: Any?): Any? {
        var value = result
        val variant = this.variant
        val block = this.block
        var outcome: Any? = COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                val preferences = this.argument as PreferenceValues?
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(value)
                } else {
                    Errors.throwOnFailure(value)
                    // argument is cleared before block runs, so the suspended frame no longer
                    // refers to the preferences.
                    this.argument = null
                    this.started = true
                    value = block.invoke(preferences, this)
                    if (value === outcome) {
                        return outcome
                    }
                }
                // Reached directly or after a resume. In both cases value is block's result, so
                // the flag is set on the updated PreferenceValues rather than on the one passed in.
                val updated = value as PreferenceValues
                outcome = updated
                (updated.frozen.flag as AtomicBoolean).set(true)
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Errors.throwOnFailure(value)
                } else {
                    Errors.throwOnFailure(value)
                    val scope = this.argument as CoroutineScope
                    this.started = true
                    // Returns the suspension marker while block is pending; otherwise the body
                    // completes with Unit.
                    if (block.invoke(scope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
