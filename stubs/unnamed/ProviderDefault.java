// Stand-in for the default factory of CompositionLocals.localProviders (R8-merged lambda, variant 4).
package unnamed;

public final class ProviderDefault implements kotlin.jvm.functions.Function0<Object> {
    public ProviderDefault(byte tag) {
    }

    @Override
    public Object invoke() {
        CompositionLocals.throwNotPresent("LocalProviders");
        return null;
    }
}
