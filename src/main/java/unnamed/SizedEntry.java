/*
 * One style's widest digit width and the task that measures its characters.
 */
package unnamed;

public final class SizedEntry {
    public final int widestDigit;
    public final GlyphMeasureTask measure;

    public SizedEntry(int widestDigit, GlyphMeasureTask measure) {
        this.widestDigit = widestDigit;
        this.measure = measure;
    }
}
