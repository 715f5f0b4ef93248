// Stand-in for kotlin's collectionSizeOrDefault(10), internal to the stdlib, for the first commit's Kotlin stores
// (Java calls CollectionsKt.collectionSizeOrDefault itself).
package unnamed

object CollectionFns {
    @JvmStatic fun collectionSizeOrDefault(i: Iterable<*>) = if (i is Collection<*>) i.size else 10
}
