// Stand-in for androidx.lifecycle's LifecycleOwner (what a view tree is tagged with).
package unnamed;

public interface LifecycleHolder extends androidx.lifecycle.LifecycleOwner {
}
