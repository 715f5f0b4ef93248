/*
 * A two-argument suspend block that runs a block built from request, handler, timeoutMillis and the
 * scope's job through owner.scrollingLogic.scroll on MutatePriority.Default, with
 * owner.isAnimationRunning set to true while it runs. However the run ends, normally, by
 * cancellation or by any other throwable, doResume clears owner.isAnimationRunning and
 * owner.trackingFocusedChild and calls requests.cancelAndRemoveAll, so neither flag stays set once
 * the block has ended.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GuardedRunCoroutine(
    @JvmField val owner: ContentInViewNode,
    @JvmField val request: UpdatableAnimationState,
    @JvmField val handler: BringIntoViewSpec,
    @JvmField val timeoutMillis: Long,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    @JvmField
    var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (createWith(completion as Continuation<Any?>, coroutineScope) as GuardedRunCoroutine).doResume(Unit)
    }

    /**
     * The scope is kept on the copy because doResume reads it, through CoroutineFns.job, on its first step to get the
     * job handed to BringIntoViewBlock.
     */
    override fun createWith(completion: Continuation<Any?>, scope: Any?): Continuation<Any?> {
        val handler = this.handler
        val timeoutMillis = this.timeoutMillis
        val coroutine = GuardedRunCoroutine(owner, request, handler, timeoutMillis, completion)
        coroutine.scope = scope
        return coroutine
    }

    override fun doResume(result: Any?): Any? {
        val owner = this.owner
        val requests = owner.bringIntoViewRequests
        val started = this.started
        var job: JoinableJob? = null
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            Errors.throwOnFailure(result)
            job = CoroutineFns.job((scope as CoroutineScope).coroutineContext)
        }
        // On resume Errors.throwOnFailure is called inside the try, so a failing resume also runs the catch blocks
        // that reset owner's flags.
        try {
            if (started) {
                Errors.throwOnFailure(result)
            } else {
                owner.isAnimationRunning = true
                val mutex = owner.scrollingLogic
                val block = BringIntoViewBlock(request, owner, handler, timeoutMillis, job, null)
                this.started = true
                val outcome = mutex.scroll(MutatePriority.Default, block, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            requests.resumeAndRemoveAll()
        } catch (e: CancellationException) {
            owner.isAnimationRunning = false
            requests.cancelAndRemoveAll(e)
            owner.trackingFocusedChild = false
            throw e
        } catch (e: Throwable) {
            owner.isAnimationRunning = false
            requests.cancelAndRemoveAll(null)
            owner.trackingFocusedChild = false
            throw e
        }
        owner.isAnimationRunning = false
        requests.cancelAndRemoveAll(null)
        owner.trackingFocusedChild = false
        return Unit
    }
}
