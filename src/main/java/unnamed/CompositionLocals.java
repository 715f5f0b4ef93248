/*
 * Declares shared composition-local keys, each created once in the static initializer with a
 * default chosen by a byte code, plus a helper that reports a missing local. The byte values are
 * passed through unchanged to LocalDefault, ProviderDefault and LocalKey.
 */
package unnamed;

public abstract class CompositionLocals {

    public static final LocalKey localDensity;
    public static final LocalKey localContext;
    public static final StaticLocalKey localProviders;
    public static final LocalKey localConfiguration;
    public static final LocalKey localLifecycleOwner;
    public static final LocalKey localHaptic;

    static {
        LocalDefault densityDefault = new LocalDefault((byte) 1);
        localDensity = new LocalKey(densityDefault, (byte) 0);
        LocalDefault contextDefault = new LocalDefault((byte) 2);
        localContext = new LocalKey(contextDefault, (byte) 1);
        // The providers key is the only static key and the only one whose default is a
        // ProviderDefault.
        ProviderDefault providersDefault = new ProviderDefault((byte) 4);
        localProviders = new StaticLocalKey(providersDefault);
        LocalDefault configurationDefault = new LocalDefault((byte) 3);
        localConfiguration = new LocalKey(configurationDefault, (byte) 1);
        LocalDefault lifecycleDefault = new LocalDefault((byte) 4);
        localLifecycleOwner = new LocalKey(lifecycleDefault, (byte) 1);
        LocalDefault hapticDefault = new LocalDefault((byte) 5);
        localHaptic = new LocalKey(hapticDefault, (byte) 1);
    }

    /**
     * Always throws; the message names the missing local, as in "CompositionLocal X not present".
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
