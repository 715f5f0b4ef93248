// Stand-in for an R8-merged holder of library statics; shares Helpers.areEqual; launchedEffect is the
// Compose runtime's LaunchedEffect(key1, key2, key3, block).
package unnamed;

public class Common extends Helpers {
}
