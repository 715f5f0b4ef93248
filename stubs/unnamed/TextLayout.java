// Stand-in for Compose's TextLayoutResult: size is the packed IntSize (width high, height low).
package unnamed;

public class TextLayout {
    public long size;
    public float firstBaseline;
}
