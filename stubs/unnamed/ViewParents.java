// Stand-in for androidx.core's getParentOrViewTreeDisjointParent (no disjoint parents here).
package unnamed;

public final class ViewParents {
    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }
}
