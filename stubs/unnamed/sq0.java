// Stand-in for Compose's MutableVector (final, so held): mutableVectorOf over a given array, size 0.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class sq0 {
    public final MutableVector<Object> vector;

    public sq0(Object[] content) {
        this.vector = new MutableVector<>(content, 0);
    }
}
