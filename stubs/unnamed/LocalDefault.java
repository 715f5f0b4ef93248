// Stand-in for Compose UI's noLocalProvidedFor default factories (R8-merged lambdas, variants 1 to 5).
package unnamed;

public final class LocalDefault implements kotlin.jvm.functions.Function0<Object> {
    private static final String[] NAMES = {null, "LocalDensity", "LocalContext", "LocalConfiguration", "LocalLifecycleOwner", "LocalHapticFeedback"};
    private final byte tag;

    public LocalDefault(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        CompositionLocals.throwNotPresent(NAMES[tag]);
        return null;
    }
}
