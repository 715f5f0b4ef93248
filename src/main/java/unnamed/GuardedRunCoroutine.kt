/*
 * A two-argument suspend block that runs a block built from request, handler, timeoutMillis and
 * the scope's job through owner.s.g on uq0.Default, with owner.z set to true while it runs.
 * However the run ends, normally, by cancellation or by any other throwable, doResume clears owner.z and
 * owner.x and calls requests.a, so neither flag stays set once the block has ended.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GuardedRunCoroutine(
    @JvmField val owner: pn,
    @JvmField val request: dq1,
    @JvmField val handler: ue,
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
     * job handed to nn.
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
        val requests = owner.w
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
                owner.z = true
                val mutex = owner.s
                val block = nn(request, owner, handler, timeoutMillis, job, null)
                this.started = true
                val outcome = mutex.g(uq0.Default, block, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            requests.b()
        } catch (e: CancellationException) {
            owner.z = false
            requests.a(e)
            owner.x = false
            throw e
        } catch (e: Throwable) {
            owner.z = false
            requests.a(null)
            owner.x = false
            throw e
        }
        owner.z = false
        requests.a(null)
        owner.x = false
        return Unit
    }
}
