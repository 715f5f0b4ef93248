// Stand-in for Compose UI's LocalContext holder: the same local as CompositionLocals.localContext.
package unnamed;

public final class AndroidLocals {
    public static final vx localContext = CompositionLocals.localContext;
}
