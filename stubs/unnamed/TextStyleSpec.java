// Stand-in for Compose's TextStyle as a text measurer takes it (the renderer's style type implements it).
package unnamed;

public interface TextStyleSpec {
}
