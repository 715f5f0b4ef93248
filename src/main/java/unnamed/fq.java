// The theme's colours under their minified name; every colour set the app makes is one.
package unnamed;

public final class fq extends ThemeColors {
    public fq(int... argb) {
        super(argb);
    }
}
