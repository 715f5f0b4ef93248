// Stand-in for androidx.datastore.core.Closeable (what a DataStore ReadScope closes).
package unnamed;

public interface ClosingResource extends androidx.datastore.core.Closeable {
}
