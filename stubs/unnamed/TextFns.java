// Stand-in for material3's Text under WorldZonesScreen's name (= uk1.b).
package unnamed;

public final class TextFns {
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, rl1 style, UiComposer composer, int changed, int changed1, int defaults) {
        uk1.b(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
                changed1, defaults);
    }
}
