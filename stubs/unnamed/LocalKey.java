// Stand-in for the Compose runtime's ProvidableCompositionLocal under CompositionLocals' name (= vx).
package unnamed;

public final class LocalKey extends vx {
    public LocalKey(LocalDefault defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
