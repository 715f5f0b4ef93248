// The theme's text styles under their minified name.
package unnamed;

public final class oq extends TypeScale {
}
