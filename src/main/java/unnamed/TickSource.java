// The clock screen's tick source: the wall clock, which createClockState reads as System.currentTimeMillis.
package unnamed;

public final class TickSource extends TimeSource {
}
