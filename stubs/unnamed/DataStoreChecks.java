// Stand-in for a DataStoreImpl internal check in the first commit's copy (not served).
package unnamed;

public final class DataStoreChecks {
    /** A DataStore internal check on the store's state (not served). */
    public static void checkScope(Object value) {
        throw new UnsupportedOperationException("DataStore internal");
    }
}
