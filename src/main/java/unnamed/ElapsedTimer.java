// The stopwatch's time source under TaskDispatcher's name (ww0 in the minified files): elapsed() is the
// monotonic clock's reading in ms, the clock ChronoState's start time is taken on.
package unnamed;

public interface ElapsedTimer {
    long elapsed();
}
