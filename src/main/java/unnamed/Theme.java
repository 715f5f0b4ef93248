// The colour presets, in TerminalColors' order (ARGB).
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each preset holds 18 ARGB ints. ThemeSettings.colors can override indices 0, 5, 6 and 7 from
 * preferences.
 */
public enum Theme {
    LIGHT(0xFFF3F1E7, 0xFF1B2A22, 0xFF5E6B62, 0xFF7A857D, 0xFF12301F, 0xFF0B7A3E, 0xFFC0392B, 0xFFB26A00, 0xFFB9C2B5,
            0xFF4E9F73, 0xFFC9CFC4, 0xFFE9E8DC, 0xFFF3DCD7, 0xFFF3E5CC, 0xFFFFFFFF, 0xFFEAE8DB, 0xFFDCE9DF, 0xFFCCD2C6),
    DARK(0xFF050A07, 0xFFB8F5C8, 0xFF5F8A6C, 0xFF4A6B55, 0xFFD8FFE2, 0xFF39FF88, 0xFFFF4D4D, 0xFFFFB000, 0xFF1F3A2A,
            0xFF2E8B57, 0xFF1A2E22, 0xFF0B1510, 0xFF2A0E0E, 0xFF2A1E05, 0xFF39FF88, 0xFF08120C, 0xFF0F2A19, 0xFF16281D);

    /**
     * Built from values(), so its order is the declaration order: LIGHT, then DARK.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final int[] colors;

    Theme(int... colors) {
        // The varargs array is stored as it is, so ThemeSettings.colors clones it before writing
        // overrides.
        this.colors = colors;
    }
}
