// Stand-in for an R8-merged holder of library and app statics: r is Intrinsics.areEqual, d the
// preference key of the saved stopwatch record, l is LaunchedEffect(key, block), a/b/c arrangements, e
// BoxWithConstraints, p SideEffect, z rememberCoroutineScope's scope, D a node's enabled state.
package unnamed;

import androidx.compose.runtime.EffectsKt;

public class wc0 extends Helpers {
    public static final w01 d = new w01("chrono_state");

    /** Arrangement.Start, Arrangement.Top, Arrangement.SpaceBetween. */
    public static final ma a = new ma((byte) 0);
    public static final ma b = a;
    public static final ma c = new ma((byte) 3);

    /** BoxWithConstraints(modifier) { content }. */
    public static void e(jo0 modifier, Object align, il content, w50 composer, int changed, int defaults) {
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, () -> content.c(null, composer, 6));
    }

    public static void p(q40 effect, w50 composer) {
        EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer.a, 0);
    }

    /** rememberCoroutineScope's scope: the composition's effect context. */
    public static np z(w50 composer) {
        kotlin.coroutines.CoroutineContext context = composer.a.getApplyCoroutineContext();
        return () -> context;
    }

    /** The node is enabled. */
    public static boolean D(aa1 node) {
        return node.d.enabled;
    }

    public static boolean r(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void l(f50 block, w50 composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.a, 0);
    }
}
