// Stand-in for an R8-merged holder of Compose statics: k, h, g, c are unserved library composables over an mq scope
// (LambdaAction's restart blocks).
package unnamed;

public final class zp {
    public static void k(mq scope, b50 callback, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("library composable not served");
    }

    public static void h(mq scope, b50 callback, UiComposer composer, int changed) {
        k(scope, callback, composer, changed);
    }

    public static void g(mq scope, b50 callback, UiComposer composer, int changed) {
        k(scope, callback, composer, changed);
    }

    public static void c(mq scope, b50 callback, UiComposer composer, int changed) {
        k(scope, callback, composer, changed);
    }
}
