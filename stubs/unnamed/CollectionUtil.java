// Stand-in for kotlin's collectionSizeOrDefault(10).
package unnamed;

public final class CollectionUtil {
    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
