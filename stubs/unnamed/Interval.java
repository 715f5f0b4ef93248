// Stand-in for the entry type MutableIntervalList's vector holds.
package unnamed;

public interface Interval {
}
