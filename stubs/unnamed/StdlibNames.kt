// Stand-ins for kotlin stdlib functions under WorldZonesScreen's and Legal's names: listOf, buildList's
// builder, joinToString, collectionSizeOrDefault, String.replace.
package unnamed

object Lists {
    @JvmStatic fun listOf(a: Array<Any?>) = a.asList()
    @JvmStatic fun builder() = ListBuilder()
    @JvmStatic fun build(b: ListBuilder): List<Any?> = b
}

class ListBuilder : ArrayList<Any?>()

object IterableFns {
    @JvmStatic fun join(i: Iterable<*>, sep: String, prefix: String?, postfix: String?, transform: Any?, mask: Int) =
        i.joinToString(sep, prefix ?: "", postfix ?: "")
}

object CollectionFns {
    @JvmStatic fun sizeHint(i: Iterable<*>) = kj.j0(i)
}

object StringOps {
    @JvmStatic fun humanize(s: String, c: Char) = s.replace(c, ' ')
    @JvmStatic fun replace(s: String, old: String, new: String) = s.replace(old, new)
}
