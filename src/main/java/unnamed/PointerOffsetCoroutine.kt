/*
 * A two-argument suspend block that hands the two float offsets, packed into one long, to
 * ScrollFns.semanticsScrollBy together with target.scrollingLogic; invoke clones the block through
 * createWith and runs its first step, and started keeps doResume from calling
 * ScrollFns.semanticsScrollBy twice.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PointerOffsetCoroutine(
    @JvmField val target: ScrollableNode,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (createWith(completion as Continuation<Any?>, coroutineScope) as PointerOffsetCoroutine).doResume(Unit)
    }

    override fun createWith(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val offsetX = this.offsetX
        val offsetY = this.offsetY
        return PointerOffsetCoroutine(target, offsetX, offsetY, completion)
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
            // Both floats packed into one long, x in the upper 32 bits
            val packedOffset =
                (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
            // started is set before ScrollFns.semanticsScrollBy so a resume finishes with Unit
            // instead of repeating the call; for offsetX = 1f (bits 0x3F800000) and offsetY = -1f
            // (bits 0xBF800000) the packed value is 0x3F800000BF800000, the mask stopping y's sign
            // extension from overwriting x.
            this.started = true
            val outcome = ScrollFns.semanticsScrollBy(target.scrollingLogic, packedOffset, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
