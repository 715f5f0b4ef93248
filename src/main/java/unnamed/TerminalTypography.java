// The theme's text styles: Share Tech Mono for text, the display font (Orbitron) for titles, keys and the brand.
package unnamed;

import com.crabinal.cyberclock.R;

/**
 * Text styles for the theme, built once per instance from two font families: Share Tech Mono for
 * running text and ClockFonts.display for titles, keypad keys and the brand.
 */
public class TerminalTypography implements ThemeTypography {
    public final TextStyling label, body, input, log, title, keyLabel, keyLabelStrong, brand;
    /**
     * 20 sp, the same size as title.
     */
    public final long headerTextSize = TextUnits.sp(20);

    public TerminalTypography() {
        FontFamilyRef mono = new FontFamilyRef(R.font.share_tech_mono);
        label = style(mono, 12, null);
        body = style(mono, 14, null);
        input = style(mono, 16, null);
        // Built directly rather than through style() because it alone sets a line height: 16 sp
        // over 12 sp text.
        log = new TextStyling(16L, TextUnits.sp(12), null, mono, 0L, null, 0, TextUnits.sp(16), 0);
        // A null weight keeps the family's regular face; only title, keyLabelStrong and brand pass
        // heavy.
        title = style(ClockFonts.display, 20, FontWeightValue.heavy);
        keyLabel = style(ClockFonts.display, 20, null);
        keyLabelStrong = style(ClockFonts.display, 22, FontWeightValue.heavy);
        brand = style(ClockFonts.display, 12, FontWeightValue.heavy);
    }

    /**
     * Fills in only size, weight and family; every other argument is a constant, with no shadow
     * and no line height.
     */
    private static TextStyling style(FontFamilyRef family, int sp, FontWeightValue weight) {
        return new TextStyling(16L, TextUnits.sp(sp), weight, family, 0L, null, 0, 0L, 0);
    }
}
