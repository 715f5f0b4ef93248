// Stand-in for Compose's size modifiers under WorldZonesScreen's name (= so1).
package unnamed;

public final class SizeModifiers {
    public static jo0 height(jo0 modifier, float dp) {
        return so1.r(modifier, dp);
    }
}
