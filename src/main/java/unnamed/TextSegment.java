// One run of ScaledText under ClockDisplayKt's name (= hm1): text at a scale of the fitted size.
package unnamed;

public final class TextSegment extends hm1 {
    public TextSegment(String text, float scale) {
        super(text, scale);
    }
}
