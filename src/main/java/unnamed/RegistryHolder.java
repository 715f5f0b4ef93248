/*
 * Builds a z5 holding an sq0 over sixteen oc0 slots, then passes this holder to operation.invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RegistryHolder {
    public final z5 registry;

    public RegistryHolder(Function1 operation) {
        z5 value = new z5();
        value.b = new sq0(new oc0[16]);
        this.registry = value;
        operation.invoke(this);
    }
}
