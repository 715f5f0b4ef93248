// Stand-in for Compose UI's TextStyle (R8-reduced constructor): colour, font size, weight, family, letter spacing,
// shadow (the glow), alignment and line height; unset are Color.Unspecified (16), TextUnit 0, null and 0.
package unnamed;

import android.graphics.Typeface;

public class TextStyling {
    public final long color;
    public final long fontSize;
    public final FontWeightValue weight;
    public final FontFamilyRef family;
    public final long letterSpacing;
    public final Shadow shadow;
    public final int align;
    public final long lineHeight;
    /** The paragraph style, holding the line height. */
    public final ParagraphStyle paragraphStyle;

    /** mask marks the parameters the caller left at their defaults, which come in as those defaults. */
    public TextStyling(long color, long fontSize, FontWeightValue weight, FontFamilyRef family, long letterSpacing, Object shadow, int align, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.weight = weight;
        this.family = family;
        this.letterSpacing = letterSpacing;
        this.shadow = (Shadow) shadow;
        this.align = align;
        this.lineHeight = lineHeight;
        paragraphStyle = new ParagraphStyle(lineHeight);
    }

    /** copy(color = color); the other arguments are R8's defaults. */
    public static TextStyling copy(TextStyling style, long color, long fontSize, Object weight, Object family, long letterSpacing, long lineHeight, Object shadow, int mask) {
        return style.merge(new TextStyling(color, 0L, null, null, 0L, null, 0, 0L, 0));
    }

    public static final class ParagraphStyle {
        public final long lineHeight;

        ParagraphStyle(long c) {
            this.lineHeight = c;
        }
    }

    /** merge: what o sets wins. */
    public TextStyling merge(TextStyling o) {
        if (o == null) {
            return this;
        }
        return new TextStyling(o.color != 16L ? o.color : color, o.fontSize != 0L ? o.fontSize : fontSize, o.weight != null ? o.weight : weight,
                o.family != null ? o.family : family, o.letterSpacing != 0L ? o.letterSpacing : letterSpacing, o.shadow != null ? o.shadow : shadow,
                o.align != 0 ? o.align : align, o.lineHeight != 0L ? o.lineHeight : lineHeight, 0);
    }

    public Typeface typeface() {
        return Typeface.create(family != null ? family.typeface() : Typeface.DEFAULT, weight != null && weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Compose's Shadow with no offset: a glow of colour and blur radius (dp). */
    public static final class Shadow {
        public final long color;
        public final float radius;

        public Shadow(long color, float radius) {
            this.color = color;
            this.radius = radius;
        }
    }
}
