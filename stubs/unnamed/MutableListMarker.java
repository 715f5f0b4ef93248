// Stand-in for kotlin.jvm.internal.markers.KMutableList.
package unnamed;

public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
