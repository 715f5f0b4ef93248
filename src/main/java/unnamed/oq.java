// The theme's text styles under their minified name: e the preset tiles, k the badge, l the status line, o the laps.
package unnamed;

public final class oq extends TypeScale {
    public final TextStyling e = keyLabel, k = brand, l = body, o = body;
}
