// Stand-in for DataStore's Preferences.Key, holding the real key (keys are typed by name only).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferenceKey(name: String) {
    @JvmField val key = stringPreferencesKey(name) as Preferences.Key<Any>
}
