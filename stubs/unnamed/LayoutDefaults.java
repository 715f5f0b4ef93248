// Stand-in for kotlin's emptyMap() as a layout's alignment lines.
package unnamed;

public final class LayoutDefaults {
    public static final java.util.Map NONE = kotlin.collections.MapsKt.emptyMap();
}
