// Stand-in for androidx.collection.SimpleArrayMap as the map of pending requests by key.
package unnamed;

public class RequestMap extends java.util.HashMap<Object, Object> {
}
