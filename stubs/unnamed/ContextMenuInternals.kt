// Stand-ins for Compose foundation's text context-menu internals that DelegatingNode (a data provider node)
// names: the providers of its bounds, position and data, LayoutCoordinates, the attach status, the data and the
// lambda deriving it.
package unnamed

interface ContextMenuBoundsProvider {
    fun contentBounds(coordinates: LayoutCoordinates): FloatBounds
    fun position(coordinates: LayoutCoordinates): Long
}

interface ContextMenuDataProvider {
    fun data(): ContextMenuData
}

interface LayoutCoordinates
interface ContextMenuNode
interface ContextMenuState
interface ContextMenuStateHolder

enum class AttachStatus { Attached, Detached }

/** Variant 8: the node's menu data, derived from its state and state holder. */
class ContextMenuDataLambda(private val node: DelegatingNode, tag: Byte) : () -> Any? {
    override fun invoke() = ContextMenuData(node.lazyState, node.stateHolder)
}

class ContextMenuData(@JvmField val state: ContextMenuState?, @JvmField val holder: ContextMenuStateHolder?)
