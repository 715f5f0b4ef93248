// Stand-in for the Compose runtime's mutableStateOf (structural equality).
package unnamed;

public final class StateFactory {
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
