/*
 * A two-argument suspend block that hands the two float offsets, packed into one long, to k81.b
 * together with target.U; f clones the block through p and runs its first step, and started keeps
 * r from calling k81.b twice.
 */
package unnamed

class PointerOffsetCoroutine(
    @JvmField val target: p81,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: co
) : ug1(2, completion), f50 {
    @JvmField
    var started = false

    override fun f(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as np
        return (p(completion as co, coroutineScope) as PointerOffsetCoroutine).r(tp1.a)
    }

    override fun p(completion: co, value: Any?): co {
        val offsetX = this.offsetX
        val offsetY = this.offsetY
        return PointerOffsetCoroutine(target, offsetX, offsetY, completion)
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
            // Both floats packed into one long, x in the upper 32 bits
            val packedOffset =
                (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
            // started is set before k81.b so a resume finishes with tp1.a instead of repeating the
            // call; for offsetX = 1f (bits 0x3F800000) and offsetY = -1f (bits 0xBF800000) the
            // packed value is 0x3F800000BF800000, the mask stopping y's sign extension from
            // overwriting x.
            this.started = true
            val outcome = k81.b(target.U, packedOffset, this)
            val suspended = pp.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return tp1.a
    }
}
