// Stand-in for Compose UI's TextStyle under ClockDisplayKt's name (= rl1).
package unnamed;

public final class TextStyling extends rl1 {
    public TextStyling(long color, long fontSize, FontWeightValue weight, FontFamilyRef family, long letterSpacing, Object shadow, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, shadow, align, lineHeight, mask);
    }

    public TextStyling merge(rl1 o) {
        return (TextStyling) d(o);
    }
}
