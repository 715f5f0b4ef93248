// Stand-in for DataStore<Preferences> under its minified name, handing on to the real one: h is data
// (as hq0), b is updateData (on an explicit continuation, or suspending).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class uq(@JvmField val a: DataStore<Preferences>) {
    fun h(): Flow<Any?> = a.data.map { hq0(it) }

    fun b(transform: suspend (Any?) -> Any?, c: Continuation<Any?>): Any? = suspendCall(c) { b(transform) }

    @JvmName("b2")
    suspend fun b(transform: suspend (Any?) -> Any?) = a.updateData { transform(it) as Preferences }
}
