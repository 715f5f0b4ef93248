// Stand-in for an R8-merged holder of library statics; shares Helpers.areEqual.
package unnamed;

public class Common extends Helpers {
}
