// Stand-in for the Compose runtime's staticCompositionLocalOf local under CompositionLocals' name.
package unnamed;

public final class StaticLocalKey extends LocalKey {
    public StaticLocalKey(ProviderDefault defaultFactory) {
        super(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
