// Stand-in for Compose's DrawContext: the draw area's size and transform.target, the Translator.
package unnamed;

public abstract class DrawState {
    public Transform transform;

    public abstract long size();

    public static class Transform {
        public Object target;
    }
}
