/*
 * Measures one character in the style at slot of its TextMeasurer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlyphMeasureTask implements Function1 {
    public final TextMeasurer owner;
    public final int slot;

    public GlyphMeasureTask(TextMeasurer owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object c) {
        return owner.glyphMetrics(slot, (Character) c);
    }
}
