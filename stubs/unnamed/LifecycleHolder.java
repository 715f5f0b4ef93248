// Stand-in for androidx.lifecycle's LifecycleOwner under ClockDisplayKt's name.
package unnamed;

public interface LifecycleHolder extends androidx.lifecycle.LifecycleOwner {
}
