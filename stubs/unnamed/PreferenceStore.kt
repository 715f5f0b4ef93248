// Stand-in for DataStore<Preferences> under its minified name, handing on to the real one: h is data
// (as PreferenceValues), b is updateData (on an explicit continuation, or suspending).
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

    @JvmName("b2")
    suspend fun updateData(transform: suspend (Any?) -> Any?) = delegate.updateData { transform(it) as Preferences }
}
