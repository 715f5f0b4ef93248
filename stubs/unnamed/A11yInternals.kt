// Stand-ins for Compose UI's accessibility internals that TaskDispatcher's copies name: the scroll observation of
// a node, the view's accessibility delegate, its semantics nodes and node infos, live-region listeners.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.util.SparseArray

/** ScrollObservationScope: a node's scroll ranges and their last values. */
class ScrollObservation(@JvmField val nodeId: Int, @JvmField val horizontalRange: ScrollRange?, @JvmField val verticalRange: ScrollRange?) {
    @JvmField var oldX: Float? = null
    @JvmField var oldY: Float? = null
}

/** ScrollAxisRange: value reads the current scroll offset. */
class ScrollRange(@JvmField val value: Function0<Any?>)

/** AndroidComposeViewAccessibilityDelegateCompat. */
abstract class AccessibilityBridge(@JvmField val view: View) {
    @JvmField var focusedViewId = Int.MIN_VALUE
    @JvmField var inputFocusedViewId = Int.MIN_VALUE
    @JvmField var focusedNodeInfo: NodeInfoWrapper? = null
    @JvmField var inputFocusedNodeInfo: NodeInfoWrapper? = null
    @JvmField val horizontalRanges = SparseArray<ScrollRange>()
    @JvmField val verticalRanges = SparseArray<ScrollRange>()
    abstract fun toVirtualViewId(id: Int): Int
    abstract fun getCurrentNodes(): SparseArray<NodeWithBounds>
    abstract fun boundsInScreen(node: NodeWithBounds): Rect
    abstract fun notifySubtreeChanged(layoutNode: LayoutTreeNode)
}

/** SemanticsNodeWithAdjustedBounds, SemanticsNode, AccessibilityNodeInfoCompat. */
class NodeWithBounds(@JvmField val node: SemanticNode?)
class SemanticNode(@JvmField val layoutNode: LayoutTreeNode?, @JvmField val unmergedConfig: SemanticsConfig)
class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo) {
    fun addAction(action: AccessibilityActionCompat) =
        info.addAction(AccessibilityNodeInfo.AccessibilityAction(action.id, action.label))
}

/** A live-region notifier: listeners hear of a view. */
class RegionNotifier(@JvmField val listeners: ViewListeners)
fun interface ViewListeners {
    fun dispatch(view: AccessibleView)
}
interface AccessibleView
