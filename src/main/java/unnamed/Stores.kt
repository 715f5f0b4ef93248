/*
 * The world-zone list (SnapshotStore: pref ZONES, comma-separated zone ids) and the log panel's
 * setting (CachedStore: pref log_collapsed). Each is loaded at start by TaskDispatchCoroutine (kinds
 * 3 and 6) and saved when its state changes.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

typealias StoreSnapshot = ZoneList

data class ZoneList(@JvmField val zoneIds: List<String>) {
    fun isFull() = zoneIds.size >= 20
}

data class CachedValue(@JvmField val logCollapsed: Boolean)

suspend fun readPreferences(store: PreferenceStore) = LambdaOperatorFlow(store.data(), ReadFailureHandler(3, null, 0), 10).first() as PreferenceValues

class SnapshotStore(@JvmField val dataStore: PreferenceStore, scope: CoroutineScope) {
    @JvmField val state = MutableStateFlow<Any?>(null)

    init {
        CoroutineFns.launch(scope, null, TaskDispatchCoroutine(this, null, 3), 3)
    }

    fun load(c: Continuation<Any?>): Any? = suspendCall(c) {
        val ids = readPreferences(dataStore).get(PreferenceKeys.ZONES) as String?
        ZoneList(ids.orEmpty().split(',').filter { it.isNotEmpty() })
    }
}

class CachedStore(@JvmField val dataStore: PreferenceStore, scope: CoroutineScope) {
    @JvmField val state: StateFlow<Any?> = MutableStateFlow(null)

    init {
        CoroutineFns.launch(scope, null, TaskDispatchCoroutine(this, null, 6), 3)
    }

    fun load(c: Continuation<Any?>): Any? = suspendCall(c) {
        CachedValue(readPreferences(dataStore).get(TerminalComposablesKt.LOG_COLLAPSED_KEY) as Boolean? ?: false)
    }
}

/** dropWhile { it == loaded }. */
class LoadedValueCheck(private val loaded: Any?, c: Continuation<Any?>?, tag: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?) = value == loaded
}

/** Saves a changed state: 4 the zone list, 8 the cached setting. A failed write is dropped. */
class StateSaver(private val store: Any, c: Continuation<Any?>?, private val tag: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        try {
            if (tag.toInt() == 4) (store as SnapshotStore).dataStore.delegate.edit {
                it[PreferenceKeys.ZONES.key] = (value as ZoneList).zoneIds.joinToString(",")
            } else (store as CachedStore).dataStore.delegate.edit {
                it[TerminalComposablesKt.LOG_COLLAPSED_KEY.key] = (value as CachedValue).logCollapsed
            }
        } catch (e: IOException) {
        }
    }
}
