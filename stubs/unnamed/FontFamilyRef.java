// Stand-in for Compose UI's FontFamily: one font resource, loaded once from the host's resources.
package unnamed;

import android.graphics.Typeface;

public final class FontFamilyRef {
    private final int res;
    private Typeface typeface;

    public FontFamilyRef(int res) {
        this.res = res;
    }

    public Typeface typeface() {
        if (typeface == null) {
            typeface = Ui.res.getFont(res);
        }
        return typeface;
    }
}
