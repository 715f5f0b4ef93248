// Stand-in for compose-foundation's MutableIntervalList: intervals is the MutableVector of its Interval entries.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class MutableIntervalList {
    public MutableVector<Interval> intervals;
}
