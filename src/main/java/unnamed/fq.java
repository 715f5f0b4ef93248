// The theme's colours under their minified name; every colour set the app makes is one. b is the primary, c and e
// the active and inactive status, k the key fill, u the accent outline.
package unnamed;

public final class fq extends ThemeColors {
    public final long b, c, e, k, u;

    public fq(int... argb) {
        super(argb);
        b = primary;
        c = text;
        e = textDim;
        k = keyFill;
        u = accentOutline;
    }
}
