// Stand-in for Compose's DrawTransform.
package unnamed;

public interface Translator {
    void translate(float dx, float dy);
}
