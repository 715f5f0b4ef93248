// Stand-in for DataStore's Preferences under its minified name: wraps the real one; c is get, b the
// frozen flag (its e an AtomicBoolean).
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean

class hq0(@JvmField val a: Preferences) {
    @JvmField val b = Frozen()

    fun c(key: w01): Any? = a[key.a]

    class Frozen { @JvmField val e = AtomicBoolean() }
}
