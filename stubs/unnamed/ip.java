// Stand-in for an R8-merged holder of Compose statics: g is Spacer(modifier).
package unnamed;

public final class ip {
    public static void g(w50 composer, jo0 modifier) {
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, null);
    }
}
