/*
 * The stores' merged lambdas: SuspendStep (7 the stopwatch saver, 15 DataStore's edit, 23 the timer saver; also
 * LockedRunner's block), EditTransform (5 a TimerController edit block as a transform), ReadFailureHandler (a
 * failed read gives empty preferences).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** 7 and 23 skip the loaded value (first) and save each later one through the store (second). */
class SuspendStep(private val first: Any?, private val second: Any?, c: Continuation<Any?>?, private val tag: Byte) : suspend (Any?) -> Any? {
    constructor(transform: Any?, c: Continuation<Any?>?, tag: Byte) : this(transform, null, c, tag)

    override suspend fun invoke(value: Any?): Any? = when {
        tag.toInt() == 15 -> (value as Preferences).toMutablePreferences().also { (first as suspend (Any?) -> Any?)(it) }
        value === first -> Unit
        tag.toInt() == 7 -> suspendCoroutineUninterceptedOrReturn<Any?> { (second as ChronoStateStore).saveState(value as ChronoRecord, it) }
        else -> (second as TimerController).runIoCatching { p ->
            val (s, r) = value as Snapshot
            (p as MutablePreferences)[PreferenceKeys.SCHEDULE.key] = "v1;${s.status.name};${s.durationMs};${s.deadlineMs};${s.remainingMs};" +
                "${if (s.expiryAnnounced) 1 else 0};${r.elapsed};${r.wallTime};${r.bootCount ?: ""}"
        }
    }
}

class EditTransform(private val block: Any?, c: Continuation<Any?>?, private val tag: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (tag.toInt() != 5) throw UnsupportedOperationException("DataStore internal")
        (block as Function1<Any?, Any?>).invoke(value)
        return Unit
    }
}

class ReadFailureHandler(arity: Int, c: Continuation<Any?>?, tag: Byte) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        if (e is IOException) collector.emit(PreferenceValues(emptyPreferences())) else throw e
    }
}
