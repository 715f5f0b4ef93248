// The theme's text styles: Share Tech Mono for text, the display font (Orbitron) for titles, keys and the brand.
package unnamed;

import com.crabinal.cyberclock.R;

public class TerminalTypography implements ThemeTypography {
    public final rl1 label, body, input, log, title, keyLabel, keyLabelStrong, brand;
    public final long headerTextSize = wl1.g(20);

    public TerminalTypography() {
        k30 mono = new k30(R.font.share_tech_mono);
        label = style(mono, 12, null);
        body = style(mono, 14, null);
        input = style(mono, 16, null);
        log = new TextStyling(16L, wl1.g(12), null, mono, 0L, null, 0, wl1.g(16), 0);
        title = style(ClockFonts.display, 20, h40.h);
        keyLabel = style(ClockFonts.display, 20, null);
        keyLabelStrong = style(ClockFonts.display, 22, h40.h);
        brand = style(ClockFonts.display, 12, h40.h);
    }

    private static rl1 style(k30 family, int sp, h40 weight) {
        return new TextStyling(16L, wl1.g(sp), weight, family, 0L, null, 0, 0L, 0);
    }
}
