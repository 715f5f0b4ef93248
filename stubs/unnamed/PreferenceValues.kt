// Stand-in for DataStore's Preferences under its minified name: wraps the real one; c is get, b the
// frozen flag (its e an AtomicBoolean).
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean

class PreferenceValues(@JvmField val preferences: Preferences) {
    @JvmField val frozen = Frozen()

    fun get(key: PreferenceKey): Any? = preferences[key.key]

    class Frozen { @JvmField val flag = AtomicBoolean() }
}
