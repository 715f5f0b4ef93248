// Stand-in for a library holder of UI constants (WorldZonesScreen's node setters = n2) and Styles' default style.
package unnamed;

public class UiConstants {
    public static final UiConstants styleDefault = new UiConstants();
}
