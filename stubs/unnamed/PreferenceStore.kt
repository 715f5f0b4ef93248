// Stand-in for DataStore<Preferences>, handing on to the real one (delegate): data is its data as
// PreferenceValues, updateData runs on an explicit continuation or suspending.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferenceStore(@JvmField val delegate: DataStore<Preferences>) {
    fun data(): Flow<Any?> = delegate.data.map { PreferenceValues(it) }

    fun updateData(transform: suspend (Any?) -> Any?, c: Continuation<Any?>): Any? = suspendCall(c) { updateData(transform) }

    @JvmName("updateDataSuspending")
    suspend fun updateData(transform: suspend (Any?) -> Any?) = delegate.updateData { transform(it) as Preferences }
}
