/*
 * Packs and clamps pairs of non-negative ints held in one long, with start in the high 32 bits and
 * end in the low 32. It also holds small unrelated helpers: a 5-bit field reader, int-to-float
 * bounds conversion, an Android-namespace attribute check, a view-tree walk for a tagged lifecycle
 * holder, and four-value 15-bit packing. coerceRange decodes the layout packRange writes, so the
 * two must change together.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.LifecycleOwner;

import com.crabinal.cyberclock.R;

import org.xmlpull.v1.XmlPullParser;

public abstract class TextRangeKt {
    /**
     * Negative input is reported through Errors.throwIllegalArgument before packing. The end is masked to its
     * low 32 bits so its sign extension cannot overwrite the start half. For example, start 3 and
     * end 7 give 0x0000000300000007.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Errors.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = (((long) start) << 32) | (((long) end) & 4294967295L);
        int marker = TextRangeStatics.marker;
        return packed;
    }

    /**
     * Clamps both halves into [0, limit]. With limit 5, the range (2, 9) becomes a new packed (2,
     * 5), while (2, 4) is returned as the same long without repacking.
     */
    public static final long coerceRange(int limit, long range) {
        int marker = TextRangeStatics.marker;
        int start = (int) (range >> 32);
        int coercedEnd = 0;
        int coercedStart = start;
        if (coercedStart < 0) {
            coercedStart = 0;
        }
        if (coercedStart > limit) {
            coercedStart = limit;
        }
        int end = (int) (range & 4294967295L);
        if (end >= 0) {
            coercedEnd = end;
        }
        // limit is reused to hold the coerced end, so an end above limit leaves limit itself as
        // the end.
        if (coercedEnd <= limit) {
            limit = coercedEnd;
        }
        return (coercedStart == start && limit == end) ? range : packRange(coercedStart, limit);
    }

    /**
     * Keeps five bits starting at shift; for example, value 992 with shift 5 gives 31.
     */
    public static final int getBitField(int value, int shift) {
        return (value >> shift) & 31;
    }

    public static final FloatBounds toRect(IntBounds bounds) {
        return new FloatBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String name) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Climbs from the view through its parents and returns the first LifecycleOwner tagged under
     * view_tree_lifecycle_owner. It returns null once a parent is not a View.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        view.getClass();
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewParents.parentOf(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Each argument keeps only its low 15 bits, at offsets 0, 15, 30 and 45, so 32768 packs as 0.
     * The top bit is always set.
     */
    public static long packFifteenBitValues(int first, int second, int third, int fourth) {
        return (first & 32767) | Long.MIN_VALUE | (((long) (second & 32767)) << 15) | (((long) (third & 32767)) << 30) | (((long) (fourth & 32767)) << 45);
    }
}
