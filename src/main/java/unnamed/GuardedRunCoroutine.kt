/*
 * A two-argument suspend block that runs a block built from request, handler, timeoutMillis and
 * the scope's job through owner.s.g on uq0.Default, with owner.z set to true while it runs.
 * However the run ends, normally, by cancellation or by any other throwable, r clears owner.z and
 * owner.x and calls requests.a, so neither flag stays set once the block has ended.
 */
package unnamed

import java.util.concurrent.CancellationException

class GuardedRunCoroutine(
    @JvmField val owner: pn,
    @JvmField val request: dq1,
    @JvmField val handler: ue,
    @JvmField val timeoutMillis: Long,
    completion: co
) : ug1(2, completion), f50 {
    @JvmField
    var started = false

    @JvmField
    var scope: Any? = null

    override fun f(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as np
        return (p(completion as co, coroutineScope) as GuardedRunCoroutine).r(tp1.a)
    }

    /**
     * The scope is kept on the copy because r reads it, through cp.F, on its first step to get the
     * job handed to nn.
     */
    override fun p(completion: co, scope: Any?): co {
        val handler = this.handler
        val timeoutMillis = this.timeoutMillis
        val coroutine = GuardedRunCoroutine(owner, request, handler, timeoutMillis, completion)
        coroutine.scope = scope
        return coroutine
    }

    override fun r(result: Any?): Any? {
        val owner = this.owner
        val requests = owner.w
        val started = this.started
        var job: nd0? = null
        if (started) {
            if (!started) {
                la.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            cp.S(result)
            job = cp.F((scope as np).f())
        }
        // On resume cp.S is called inside the try, so a failing resume also runs the catch blocks
        // that reset owner's flags.
        try {
            if (started) {
                cp.S(result)
            } else {
                owner.z = true
                val mutex = owner.s
                val block = nn(request, owner, handler, timeoutMillis, job, null)
                this.started = true
                val outcome = mutex.g(uq0.Default, block, this)
                val suspended = pp.COROUTINE_SUSPENDED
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
        return tp1.a
    }
}
