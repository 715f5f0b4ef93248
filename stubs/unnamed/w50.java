// Stand-in for the Compose runtime's Composer under its minified name: each call hands on to the real
// androidx.compose.runtime.Composer; the fields S (inserting) and T (composite key hash) are refreshed after it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public class w50 {
    public final Composer a;
    public boolean S;
    public long T;

    w50(Composer a) {
        this.a = a;
        u();
    }

    void u() {
        S = a.getInserting();
        T = a.getCompositeKeyHashCode();
    }

    public void W(int key) {
        a.startRestartGroup(key);
        u();
    }

    /** endRestartGroup; the scope's d is the block the runtime reruns. */
    public x21 r() {
        ScopeUpdateScope s = a.endRestartGroup();
        u();
        return s == null ? null : new RestartScope(s);
    }

    /** shouldExecute(parametersChanged, flags), its arguments in R8's order. */
    public boolean N(int flags, boolean changed) {
        return a.shouldExecute(changed, flags);
    }

    public void Q() {
        a.skipToGroupEnd();
        u();
    }

    public boolean f(Object v) {
        return a.changed(v);
    }

    public boolean g(boolean v) {
        return a.changed(v);
    }

    public boolean c(float v) {
        return a.changed(v);
    }

    public boolean d(int v) {
        return a.changed(v);
    }

    public boolean e(long v) {
        return a.changed(v);
    }

    public boolean h(Object v) {
        return a.changedInstance(v);
    }

    public Object j(Object local) {
        return a.consume(((vx) local).a);
    }

    /** rememberedValue; the runtime's Composer.Empty comes back as gm.a. */
    public Object K() {
        Object v = a.rememberedValue();
        return v == Composer.Companion.getEmpty() ? gm.a : v;
    }

    public void f0(Object v) {
        a.updateRememberedValue(v);
    }

    public void V(int key) {
        a.startReplaceGroup(key);
        u();
    }

    /** R8's start(key, objectKey, kind, data) for a plain group. */
    public void R(int key, int kind, Object objectKey, Object data) {
        V(key);
    }

    /** end(isNode): endNode or endReplaceGroup. */
    public void p(boolean node) {
        if (node) {
            a.endNode();
        } else {
            a.endReplaceGroup();
        }
        u();
    }

    public void S() {
        a.startDefaults();
    }

    public void q() {
        a.endDefaults();
    }

    public boolean x() {
        return a.getDefaultsInvalid();
    }

    public void Y() {
        a.startReusableNode();
        u();
    }

    /** createNode with Compose UI's node factory folded in: a LayoutTreeNode. */
    public void k() {
        a.createNode(LayoutTreeNode::new);
        u();
    }

    public void i0() {
        a.useNode();
        u();
    }

    public jy0 l() {
        return new LocalsMap(a.getCurrentCompositionLocalMap());
    }
}
