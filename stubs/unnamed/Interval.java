// Stand-in for compose-foundation's IntervalList.Interval, the entry MutableIntervalList's vector holds.
package unnamed;

public interface Interval {
}
