// Stand-in for DataStore's Preferences: wraps the real one (preferences); get reads a key, frozen is
// MutablePreferences' frozen flag (its flag an AtomicBoolean).
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean

class PreferenceValues(@JvmField val preferences: Preferences) {
    @JvmField val frozen = Frozen()

    fun get(key: PreferenceKey): Any? = preferences[key.key]

    class Frozen { @JvmField val flag = AtomicBoolean() }
}
