/*
 * The settings read from the Preferences DataStore under TerminalComposablesKt's keys into the theme: the colour
 * preset and its overrides, glow, scanlines, reduced motion and the haptic level; the VIB switch writes the level
 * (off keeps it under haptic_on_level, on brings it back).
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TerminalComposablesKt as T

object ThemeSettings {
    @JvmStatic fun colors(p: PreferenceValues?): ThemeColors {
        val c = T.findThemeByName(p?.get(T.PRESET_NAME_KEY) as String?).colors.clone()
        if (p != null) {
            for ((i, key) in listOf(0 to T.COLOR_BG_KEY, 5 to T.COLOR_PRIMARY_KEY, 6 to T.COLOR_ALERT_KEY, 7 to T.COLOR_OPERATOR_KEY)) {
                c[i] = (T.getColorOr(p, key, c[i].toLong() shl 32) ushr 32).toInt()
            }
        }
        return ThemeColors(*c)
    }

    @JvmStatic fun effects(p: PreferenceValues?) = TerminalEffects(p?.get(T.GLOW_LEVEL_KEY) as Float? ?: 1f, p?.get(T.SCANLINES_KEY) == true, p?.get(T.REDUCED_MOTION_KEY) == true)

    @JvmStatic fun hapticLevel(p: PreferenceValues?) = p?.get(T.HAPTIC_LEVEL_KEY) as Int? ?: 2

    /** A failed write is dropped, as the stores drop theirs. */
    @JvmStatic fun setVibration(store: PreferenceStore, on: Boolean) = CoroutineScope(Dispatchers.IO).launch {
        try {
            store.delegate.edit {
                val level = it[T.HAPTIC_LEVEL_KEY.key] as Int? ?: 2
                if (on) it[T.HAPTIC_LEVEL_KEY.key] = it[T.HAPTIC_ON_LEVEL_KEY.key] ?: 2
                else if (level > 0) {
                    it[T.HAPTIC_ON_LEVEL_KEY.key] = level
                    it[T.HAPTIC_LEVEL_KEY.key] = 0
                }
            }
        } catch (e: java.io.IOException) {
        }
    }
}
