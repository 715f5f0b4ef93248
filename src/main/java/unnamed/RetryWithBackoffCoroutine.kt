/*
 * A one-argument suspend block that obtains a count for machine and then waits on machine.gate. In
 * DEFERRED mode the count comes from running DataStoreLambda(machine, input, null) on
 * machine.background.context through CoroutineFns.withContext; otherwise it comes from session.load. label marks each
 * suspension point (1 for the load, 3 for the background run, 4 for the gate wait), and savedCount
 * carries the count across the last one, so a gate failure, whether thrown at once or on resume,
 * is reported as a FailureReport with that count and then rethrown.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryWithBackoffCoroutine(@JvmField val machine: StateMachine, completion: Continuation<Any?>) :
    SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    @JvmField
    var savedCount = 0

    @JvmField
    var label: Byte = 0

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>
        return RetryWithBackoffCoroutine(machine, continuation).doResume(Unit)
    }

    override fun doResume(result: Any?): Any? {
        val machine = this.machine
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        var value = result
        var count = 0
        // The count is either loaded from the session or computed on the background context
        var computeInBackground = false
        when (label.toInt()) {
            0 -> {
                Errors.throwOnFailure(value)
                if (machine.settings.mode != SyncMode.DEFERRED) {
                    val session = machine.session()
                    this.label = 1
                    value = session.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                    count = (value as Number).toInt()
                } else {
                    this.label = 2
                    value = null
                    computeInBackground = true
                }
            }
            1 -> {
                Errors.throwOnFailure(value)
                count = (value as Number).toInt()
            }
            2 -> {
                Errors.throwOnFailure(value)
                computeInBackground = true
            }
            3 -> {
                Errors.throwOnFailure(value)
                count = (value as Number).toInt()
            }
            // Locals do not survive the suspension, so the count is taken from savedCount; for
            // example, a count of 3 loaded earlier is reported as FailureReport(e, 3) if the gate
            // wait fails.
            4 -> {
                count = this.savedCount
                try {
                    Errors.throwOnFailure(value)
                } catch (e: Throwable) {
                    machine.errors.report(FailureReport(e, count))
                    throw e
                }
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (computeInBackground) {
            // The background input is whatever value holds at this point, which is null on the
            // first pass.
            val input = value as BackgroundInput?
            val context = machine.background.context
            val task = DataStoreLambda(machine, input, null)
            this.label = 3
            value = CoroutineFns.withContext(context, task, this)
            if (value === suspended) {
                return suspended
            }
            count = (value as Number).toInt()
        }
        val gateResult: Any?
        try {
            val gate = machine.gate
            this.savedCount = count
            this.label = 4
            gateResult = gate.runIfNeeded(this)
        } catch (e: Throwable) {
            machine.errors.report(FailureReport(e, count))
            throw e
        }
        if (gateResult === suspended) {
            return suspended
        }
        return Unit
    }
}
