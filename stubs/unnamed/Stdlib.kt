// Stand-ins for kotlin-stdlib statics under their minified names: EmptyList (hz.d),
// collectionSizeOrDefault (kj.j0), split (rf1.n0), toLongOrNull/toIntOrNull (yf1.Y/X).
package unnamed

object hz { @JvmField val d: List<Nothing> = emptyList() }

object kj { fun j0(c: Iterable<*>) = if (c is Collection<*>) c.size else 10 }

object rf1 { fun n0(s: CharSequence, delimiters: CharArray) = s.split(*delimiters) }

object yf1 {
    fun Y(s: String) = s.toLongOrNull()
    fun X(s: String) = s.toIntOrNull()
}
