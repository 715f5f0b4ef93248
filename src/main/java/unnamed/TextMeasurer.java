/*
 * Measures single characters across several text styles and derives per-style digit metrics from
 * them. Each style index has its own character cache, filled on demand by glyphMetrics. The
 * constructor builds the caches first, then uses glyphMetrics to collect the widest digit per
 * style and the largest values for '0' across styles. At least one style is needed, or the
 * constructor fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TextMeasurer {

    public float scale;

    public final TextMeasureEngine fontFamily;

    public final ArrayList runs;

    public final float maxWidth;

    public final float maxHeight;

    /**
     * One character-to-layout map per style, at the same index as runs.
     */
    public final ArrayList caches;

    /**
     * One entry per style holding that style's widest digit and a measuring task bound to its
     * index.
     */
    public final ArrayList ranges;

    public final TextLayout glyphMetrics(int slotIndex, char c) {
        // Out-of-range indices are clamped, so a negative index uses the first style and a
        // too-large one uses the last.
        slotIndex = RangesKt.coerceIn(slotIndex, 0, runs.size() - 1);
        Map cache = (Map) caches.get(slotIndex);
        Object value = cache.get(Character.valueOf(c));
        if (value == null) {
            String s = String.valueOf(c);
            TextStyleSpec run = (TextStyleSpec) runs.get(slotIndex);
            // On a cache miss the single character is measured with the style for that index, and
            // the layout is cached under the character.
            value = TextMeasureEngine.measure(fontFamily, s, run, 996);
            cache.put(Character.valueOf(c), value);
        }
        return (TextLayout) value;
    }

    public final SizedEntry rangeAt(int charIndex) {
        // Clamps into the valid index range, so any index maps to some existing entry.
        int index = RangesKt.coerceIn(charIndex, 0, CollectionsKt.getLastIndex(ranges));
        return (SizedEntry) ranges.get(index);
    }

    public TextMeasurer(TextMeasureEngine fontFamily, ArrayList runs) {
        super();
        this.fontFamily = fontFamily;
        this.runs = runs;
        ArrayList caches = new ArrayList(CollectionsKt.collectionSizeOrDefault(runs, 10));
        for (Object item : runs) {
            TextStyleSpec r = (TextStyleSpec) item;
            Map map = new LinkedHashMap();
            caches.add(map);
        }

        // The caches must be assigned before the loops below, since glyphMetrics reads them.
        this.caches = caches;
        IndexRange greenMonochrome = IndexRange.indices(this.runs);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(greenMonochrome, 10));
        Iterator iterator = greenMonochrome.iterator();

        // Widest digit of every run.
        while (true) {
            IndexIterator slots = (IndexIterator) iterator;
            if (!slots.hasMore) {
                break;
            }
            int slot = slots.nextInt();
            CharCursor slotHorizontal = (CharCursor) new CharSpan('0', '9').iterator();
            if (!slotHorizontal.hasMore) {
                Errors.noElement();
                throw null;
            }
            // The high 32 bits of a glyph's packed size are compared across '0' to '9', and the
            // largest is kept; measuring also fills the caches for those digits.
            int index1 = (int) (glyphMetrics(slot, slotHorizontal.nextChar()).size >> 32);
            while (slotHorizontal.hasMore) {
                int index2 = (int) (glyphMetrics(slot, slotHorizontal.nextChar()).size >> 32);
                if (index1 < index2) {
                    index1 = index2;
                }
            }
            GlyphMeasureTask metricsLambda = new GlyphMeasureTask(this, slot);
            result.add(new SizedEntry(index1, metricsLambda));
        }
        this.ranges = result;

        IndexIterator slotMonochrome = (IndexIterator) IndexRange.indices(this.runs).iterator();
        // With no styles the iterator is empty and construction fails here.
        if (!slotMonochrome.hasMore) {
            Errors.noElement();
            throw null;
        }
        // maxWidth takes the largest low 32-bit half of '0''s packed size across all styles.
        int index = (int) (glyphMetrics(slotMonochrome.nextInt(), '0').size & 0xffffffffL);
        while (slotMonochrome.hasMore) {
            int candidate = (int) (glyphMetrics(slotMonochrome.nextInt(), '0').size & 0xffffffffL);
            if (index < candidate) {
                index = candidate;
            }
        }
        this.maxWidth = index;

        slotMonochrome = (IndexIterator) IndexRange.indices(this.runs).iterator();
        if (!slotMonochrome.hasMore) {
            Errors.noElement();
            throw null;
        }
        // maxHeight takes the largest first baseline of '0' across all styles.
        float curCandidate = glyphMetrics(slotMonochrome.nextInt(), '0').firstBaseline;
        while (slotMonochrome.hasMore) {
            float nextCandidate = glyphMetrics(slotMonochrome.nextInt(), '0').firstBaseline;
            curCandidate = Math.max(curCandidate, nextCandidate);
        }
        this.maxHeight = curCandidate;
    }

}
