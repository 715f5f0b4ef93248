// Stand-in for a text run of the renderer (a span with a relative font size), one of ScaledText's segments: text
// drawn at scale times the size.
package unnamed;

public class TextSegment {
    public final String text;
    public final float scale;

    public TextSegment(String a, float b) {
        this.text = a;
        this.scale = b;
    }
}
