// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner: the same local as CompositionLocals.localLifecycle.
package unnamed;

public final class LifecycleLocals {
    public static final vx localLifecycleOwner = CompositionLocals.localLifecycle;
}
