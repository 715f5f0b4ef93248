// The theme's colours (Compose Color longs), built from ARGB values in field order; accent is primary and muted
// is textMuted under ClockDisplayKt's and WorldZonesScreen's names.
package unnamed;

public class TerminalColors {
    public final long background, text, textDim, textMuted, inputText, primary, alert, operator, outline, accentOutline,
            keyOutline, keyFill, alertKeyFill, operatorKeyFill, pressedHighlight, panelFill, progressFill, divider, accent, muted;

    public TerminalColors(int... argb) {
        long[] c = new long[argb.length];
        for (int i = 0; i < c.length; i++) {
            c[i] = (long) argb[i] << 32;
        }
        background = c[0];
        text = c[1];
        textDim = c[2];
        textMuted = c[3];
        inputText = c[4];
        primary = c[5];
        alert = c[6];
        operator = c[7];
        outline = c[8];
        accentOutline = c[9];
        keyOutline = c[10];
        keyFill = c[11];
        alertKeyFill = c[12];
        operatorKeyFill = c[13];
        pressedHighlight = c[14];
        panelFill = c[15];
        progressFill = c[16];
        divider = c[17];
        accent = primary;
        muted = textMuted;
    }
}
