// Stand-in for wc0 under WorldZonesScreen's names: launchEffect is LaunchedEffect(key, block).
package unnamed;

public class CommonFns extends wc0 {
    public static void launchEffect(f50 block, w50 composer, Object key) {
        l(block, composer, key);
    }
}
