// Stand-in for Compose UI's Layout (a reusable node): emits a LayoutTreeNode with its measure policy and modifier,
// then its children.
package unnamed;

public final class Layouts {
    public static void node(w50 c, MeasurePolicy policy, UiModifier modifier, Runnable children) {
        c.Y();
        if (c.S) {
            c.k();
        } else {
            c.i0();
        }
        nm1.f(n2.y, c, policy);
        nm1.f(n2.w, c, modifier);
        if (children != null) {
            children.run();
        }
        c.p(true);
    }
}
