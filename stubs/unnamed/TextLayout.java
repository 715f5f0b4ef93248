// Stand-in for Compose's TextLayoutResult: size is the packed IntSize (width high, height low); paragraphs the
// MultiParagraph whose line edges it reports.
package unnamed;

public class TextLayout {
    public long size;
    public float firstBaseline;
    public ParagraphStack paragraphs;

    public float getLineLeft(int line) {
        return paragraphs.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return paragraphs.getLineRight(line);
    }
}
