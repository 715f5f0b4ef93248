// Stand-ins for the Compose runtime's slot-table internals that TaskDispatcher's copy of its diagnostics names:
// the table and its reader (groups of five ints: key, info, parent, size, data anchor), found positions, source info.
package unnamed

abstract class SlotTable(@JvmField val groupsSize: Int) {
    abstract fun openReader(): SlotReader
}

abstract class SlotReader(@JvmField val groups: IntArray, @JvmField val groupCount: Int, @JvmField val slotCount: Int) {
    abstract fun isNode(group: Int): Boolean
    abstract fun node(group: Int): Any?
    abstract fun slotAt(group: Int, index: Int): Any?
    abstract fun close()
}

/** A composition's owner; a remembered value's holder (RememberObserverHolder). */
class CompositionOwner(@JvmField val composition: ComposeSession)
class KeyedValue(@JvmField val value: Any?)

class SlotPosition(@JvmField val group: Int, @JvmField val slot: Int?)
class SourceInfo(val path: List<*>, val tag: Any?)

object SlotMath {
    @JvmStatic fun dataAnchor(groups: IntArray, group: Int) = groups[group * 5 + 4]
}

object SlotPaths {
    @JvmStatic fun collectPath(reader: SlotReader, group: Int, slot: Int?): List<Any?> =
        throw UnsupportedOperationException("compose-runtime internal")
}
