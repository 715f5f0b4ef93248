// Stand-in for a library registry whose b is a vector of Interval entries.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class MutableIntervalList {
    public MutableVector<Interval> intervals;
}
