// Stand-in for the Compose runtime's mutableStateOf (structural equality).
package unnamed;

public final class StateFactory {
    public static qq0 mutableStateOf(Object value) {
        return new qq0(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
