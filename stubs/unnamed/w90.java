// Stand-in for compose-foundation ImeOptions under its minified name; g is Default.
package unnamed;

public final class w90 {
    public static final w90 g = new w90(false, 0, true, 1, 1, ik0.f);
    public final boolean a;
    public final int b;
    public final boolean c;
    public final int d;
    public final int e;

    public w90(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, ik0 locales) {
        a = singleLine;
        b = capitalization;
        c = autoCorrect;
        d = keyboardType;
        e = imeAction;
    }
}
