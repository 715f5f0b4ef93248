/*
 * Measures one character in the style at slot of its TextMeasurer.
 */
package unnamed;

public final class GlyphMeasureTask implements b50 {
    public final TextMeasurer owner;
    public final int slot;

    public GlyphMeasureTask(TextMeasurer owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public final Object i(Object c) {
        return owner.glyphMetrics(slot, (Character) c);
    }
}
