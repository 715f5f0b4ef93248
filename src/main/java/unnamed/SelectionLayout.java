/*
 * Turns a requested line count into height constraints for text drawn in the merged style. On
 * first use it lays out a one-line and a two-line sample paragraph, caches the one-line height as
 * intercept and the height difference as the per-line slope, and then computes heights linearly.
 * The style, density and font inputs are final, so the cached pair stays valid for the object's
 * lifetime.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class SelectionLayout {
    public static SelectionLayout instance;
    public final DensityInfo density;
    public final FontFamilySpec fontFamily;
    public final FontResolver fontFamilyResolver;
    /**
     * NaN until mapRange measures the samples, and set together with slope.
     */
    public float intercept;
    public final TextStyling mergedStyle;
    public float slope;
    public final TextStyling textStyle;

    public SelectionLayout(FontResolver fontFamilyResolver, TextStyling textStyle, FontFamilySpec fontFamily, DensityInfo density) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.density = density;
        this.mergedStyle = TextStyleDefaults.resolve(textStyle, fontFamilyResolver);
        this.slope = Float.NaN;
        this.intercept = Float.NaN;
    }

    /**
     * A height is derived as round((lines - 1) * slope + intercept). With a one-line height of 20
     * and a two-line height of 38, slope is 18 and 3 lines give 56.
     */
    public final long mapRange(int lines, long constraints) {
        float intercept = this.intercept;
        float slope = this.slope;
        // Measuring happens only while either cached value is still NaN.
        if (Float.isNaN(intercept) || Float.isNaN(slope)) {
            String text = SampleTexts.singleLine;
            TextStyling style = this.mergedStyle;
            EmptyList none = EmptyList.INSTANCE;
            ParagraphSpec spec = new ParagraphSpec(text, style, none, none, this.density, this.fontFamily, false);
            long measureConstraints = ConstraintFns.constraints(0, 0, 0, 0, 15);
            ParagraphLayout oneLine = new ParagraphLayout(spec, 1, 1, measureConstraints);
            ParagraphSpec spec2 = new ParagraphSpec(SampleTexts.twoLines, this.mergedStyle, none, none, this.density, this.fontFamily, true);
            long measureConstraints2 = ConstraintFns.constraints(0, 0, 0, 0, 15);
            float twoLineHeight = new ParagraphLayout(spec2, 2, 1, measureConstraints2).height;
            float oneLineHeight = oneLine.height;
            float lineHeight = twoLineHeight - oneLineHeight;
            this.intercept = oneLineHeight;
            this.slope = lineHeight;
            slope = lineHeight;
            intercept = oneLineHeight;
        }
        int minHeight = 0;
        // A single line keeps the incoming minimum height, and a negative result is raised to 0.
        int round = lines != 1 ? Math.round((lines - 1) * slope + intercept) : 0;
        if (round >= 0) {
            minHeight = round;
        }
        int maxHeight = ConstraintValues.maxHeight(constraints);
        // The minimum is capped at the incoming maximum height, so a requested 56 with a maximum
        // of 40 becomes 40.
        if (minHeight > maxHeight) {
            minHeight = maxHeight;
        }
        // Width limits and the maximum height pass through unchanged, and only the minimum height
        // changes.
        return ConstraintFns.pack(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints), lines == 1 ? ConstraintValues.minHeight(constraints) : minHeight, ConstraintValues.maxHeight(constraints));
    }
}
