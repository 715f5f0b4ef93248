// Stand-in for the Compose runtime's Composer under the readable names ClockDisplayKt and WorldZonesScreen use;
// the same wrapper as w50, which every composable crossing creates as a UiComposer.
package unnamed;

import androidx.compose.runtime.Composer;

public final class UiComposer extends w50 {
    public boolean inserting;
    public long compoundKey;

    UiComposer(Composer a) {
        super(a);
    }

    /** Wraps the runtime's composer where it reaches the code. */
    public static UiComposer of(Object composer) {
        return new UiComposer((Composer) composer);
    }

    @Override
    void u() {
        super.u();
        inserting = S;
        compoundKey = T;
    }

    public void startRestartGroup(int key) {
        W(key);
    }

    public RestartScope endRestartGroup() {
        return (RestartScope) r();
    }

    public boolean shouldExecute(int flags, boolean changed) {
        return N(flags, changed);
    }

    public boolean shouldRun(int flags, boolean changed) {
        return N(flags, changed);
    }

    public void skipToGroupEnd() {
        Q();
    }

    public void skipRest() {
        Q();
    }

    public boolean changed(Object v) {
        return f(v);
    }

    public boolean changedInstance(Object v) {
        return h(v);
    }

    public Object consume(Object local) {
        return j(local);
    }

    public Object rememberedValue() {
        return K();
    }

    public void updateRememberedValue(Object v) {
        f0(v);
    }

    public void startGroup(int key) {
        V(key);
    }

    public void end(boolean node) {
        p(node);
    }

    public LocalsMap currentLocals() {
        return (LocalsMap) l();
    }

    public void startNode() {
        Y();
    }

    public void createNode() {
        k();
    }

    public void useNode() {
        i0();
    }
}
