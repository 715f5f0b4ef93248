// Stand-in for Compose's TextMeasurer; the renderer measures. The static form is measure$default.
package unnamed;

public interface TextMeasureEngine {
    TextLayout measure(String text, TextStyleSpec style);

    static TextLayout measure(TextMeasureEngine engine, String text, TextStyleSpec style, int mask) {
        return engine.measure(text, style);
    }
}
