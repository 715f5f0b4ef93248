// Stand-in for four unserved library composables over a ContentScope receiver: LambdaAction's kinds 0 to 3 restart content0 to content3.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentComposables {
    public static void content0(ContentScope scope, Function1 callback, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("library composable not served");
    }

    public static void content1(ContentScope scope, Function1 callback, UiComposer composer, int changed) {
        content0(scope, callback, composer, changed);
    }

    public static void content2(ContentScope scope, Function1 callback, UiComposer composer, int changed) {
        content0(scope, callback, composer, changed);
    }

    public static void content3(ContentScope scope, Function1 callback, UiComposer composer, int changed) {
        content0(scope, callback, composer, changed);
    }
}
