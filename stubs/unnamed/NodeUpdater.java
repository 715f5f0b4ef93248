// Stand-in for the Compose runtime's Updater under WorldZonesScreen's name (= nm1: set = f, prepare = e).
package unnamed;

public final class NodeUpdater {
    public static void set(Object setter, w50 composer, Object value) {
        nm1.f(setter, composer, value);
    }

    public static void prepare(w50 composer) {
        nm1.e(composer);
    }
}
