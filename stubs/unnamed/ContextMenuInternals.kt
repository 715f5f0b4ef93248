// Stand-ins for Compose foundation's text context-menu internals that DelegatingNode (a data provider node) names:
// qt DelegatingNode (q isAttached, E0 onAttach, F0 onDetach), qm/ri1 the provider (n bounds, g position, u0 data),
// we0 LayoutCoordinates, io the bounds function, jn1 the attach status, s91 the data's derivation, qi1 the data.
package unnamed

abstract class qt : DelegatingModifierNode() {
    @JvmField var q = false
    open fun E0() {}
    open fun F0() {}
}

interface qm {
    fun n(coordinates: we0): FloatBounds
    fun g(coordinates: we0): Long
}

interface ri1 {
    fun u0(): qi1
}

interface we0
interface io : Function1<Any?, Any?>
interface ve1
interface vj1
interface wj1

enum class jn1 { Attached, Detached }

/** Variant 8: the node's menu data, derived from its state and state holder. */
class s91(private val node: DelegatingNode, tag: Byte) : () -> Any? {
    override fun invoke() = qi1(node.lazyState, node.stateHolder)
}

class qi1(@JvmField val state: vj1?, @JvmField val holder: wj1?)
