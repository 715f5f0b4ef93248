// Stand-ins for Compose UI's modifier-node internals that TaskDispatcher's copies name: Modifier.Node and its chain,
// semantics nodes, delegation, draw and layout scopes, geometry packing. The renderer's nodes carry Mods instead,
// so a LayoutTreeNode's chain stays empty.
package unnamed

import android.app.PendingIntent

/** Modifier.Node: kind bits of itself and of what follows, the next in the chain and among delegates. */
open class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    @JvmField var child: ModifierNode? = null
    @JvmField var nextDelegate: ModifierNode? = null
    @JvmField var isAttached = false

    open fun shouldAutoInvalidate() = true
}

/** DelegatingNode: its delegates start at firstDelegate; onAttach and onDetach follow its attachment. */
open class DelegatingModifierNode : ModifierNode() {
    @JvmField var firstDelegate: ModifierNode? = null
    open fun onAttach() {}
    open fun onDetach() {}
}

/** NodeChain: first is where a walk starts, head carries the chain's kind bits. */
class NodeChain {
    @JvmField var first: ModifierNode? = null
    @JvmField var head = ModifierNode()
}

/** SemanticsModifierNode and SemanticsPropertyReceiver (SemanticsConfig in Renderer.kt is one). */
interface SemanticsProvider {
    fun clearsDescendants(): Boolean
    fun mergesDescendants(): Boolean
    fun applySemantics(receiver: SemanticsReceiver)
}
interface SemanticsReceiver

/** MutableVector<Modifier.Node> and its null-safe pop. */
class NodeStack(initial: Array<ModifierNode?>) : ArrayList<ModifierNode>(initial.size)
object NodeStacks {
    @JvmStatic fun pop(stack: NodeStack?) = if (stack.isNullOrEmpty()) null else stack.removeAt(stack.size - 1)
}

fun interface NodeHandler {
    fun handle(node: ModifierNode)
}

/** CompositionLocalConsumerModifierNode (NodeFns.currentValueOf) and the local it reads (LocalPinnableContainer). */
interface LocalConsumerNode {
    fun getLayoutNode(): LayoutTreeNode
}
object LocalHolder {
    @JvmField val LOCAL = LocalKey({ null }, 1.toByte())
}

fun interface ValueNode {
    fun computeValue(): Any?
}

/** NodeCoordinator: the chain's tail node and the measured IntSize. */
abstract class Coordinator {
    @JvmField var measuredSize = 0L
    abstract fun getTailNode(): ModifierNode
}

object BoundsUtil {
    /** Rect(offset, size) from a packed Offset and Size. */
    @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): FloatBounds {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return FloatBounds(x, y, x + Float.fromBits((size ushr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}

object SizeUtil {
    /** IntSize.toSize(). */
    @JvmStatic fun toFloatSize(intSize: Long) =
        ((intSize ushr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}

/** BackgroundNode: the shape and the outline last made from it. */
class BackgroundModifierNode(@JvmField val shape: OutlineShape) : ModifierNode() {
    @JvmField var outline: Any? = null
}
fun interface OutlineShape {
    fun createOutline(size: Long, direction: LayoutDir, density: Any?): Any?
}

/** LayoutNodeDrawScope: drawScope gives the size being drawn. */
abstract class NodeDrawScope(@JvmField val drawScope: DrawSize) : CanvasScope()
fun interface DrawSize {
    fun getSize(): Long
}

interface MeasureInput
interface MeasureModifier
class MeasureRecord(val input: MeasureInput, val values: Map<*, *>, val modifier: MeasureModifier)

/** Something resolved for a layout direction into a boxed packed value. */
fun interface PaddingSpec {
    fun resolve(direction: LayoutDir): Any?
}
class PackedSize(@JvmField val packed: Long)

object PlatformUtil {
    @JvmStatic fun toPackedSize(value: Any?) = (value as PackedSize).packed
    @JvmStatic fun sendIntent(intent: PendingIntent) = intent.send()
}
