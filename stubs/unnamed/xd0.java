// Stand-in for kotlin.jvm.internal.markers.KMutableList under its minified name.
package unnamed;

public interface xd0 extends MutableListMarker {
}
