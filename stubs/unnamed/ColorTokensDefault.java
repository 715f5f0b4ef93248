// Stand-in for an R8-merged CompositionLocal default factory (variant 23, ColorTokens' local): no default is
// provided, so reading the local unprovided reports it missing, as LocalDefault does.
package unnamed;

public final class ColorTokensDefault implements kotlin.jvm.functions.Function0<Object> {
    public ColorTokensDefault(byte tag) {
    }

    @Override
    public Object invoke() {
        CompositionLocals.throwNotPresent("ColorTokens");
        return null;
    }
}
