/*
 * Builds a MutableIntervalList holding a MutableVector over sixteen Interval slots, then passes this holder to
 * operation.invoke.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function1;

public final class RegistryHolder {
    public final MutableIntervalList registry;

    public RegistryHolder(Function1 operation) {
        MutableIntervalList value = new MutableIntervalList();
        value.intervals = new MutableVector<>(new Interval[16], 0);
        this.registry = value;
        operation.invoke(this);
    }
}
