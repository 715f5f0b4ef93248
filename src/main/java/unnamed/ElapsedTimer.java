// The stopwatch's time source under TaskDispatcher's name (Ticker is the screens' one): elapsed() is the
// monotonic clock's reading in ms, the clock ChronoState's start time is taken on.
package unnamed;

public interface ElapsedTimer {
    long elapsed();
}
