// Stand-in for material3's Text, compose-foundation's CoreTextField and rememberTextMeasurer. text(String) is a node
// drawing the text (TextMod); the defaults bits follow its parameters (modifier 2, colour 4, font size 0x10, letter
// spacing 0x100, alignment 0x400, line height 0x800, overflow 0x1000, softWrap 0x2000, maxLines 0x4000, style 0x20000).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFns {
    static final TextStyling DEFAULT = new TextStyling(16L, 0L, null, null, 0L, null, 0, 0L, 0);

    /**
     * Unlike material3's Text, this stub ignores align, minLines and the changed flags, and with
     * no colour set falls back to black rather than LocalContentColor.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyling style, UiComposer composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 0x20000) != 0) {
            style = DEFAULT;
        }
        long c = (defaults & 4) == 0 && color != 16L ? color : style.color != 16L ? style.color : 0xff000000L << 32;
        TextStyling s = style.merge(new TextStyling(c, (defaults & 0x10) != 0 ? 0L : fontSize, null, null, (defaults & 0x100) != 0 ? 0L : letterSpacing, null, 0,
                (defaults & 0x800) != 0 ? 0L : lineHeight, 0));
        Layouts.node(composer, BoxPolicy.TOP_START, modifier.then(new TextMod(text, s, (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x2000) != 0 || softWrap, (defaults & 0x1000) == 0 && overflow == 2, null, null, 0L, 0L, null)), null);
    }

    /** Text(AnnotatedString): its text as text(String) draws it (style bit 0x40000). */
    public static void text(StyledText text, UiModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyling style, UiComposer composer, int changed, int changed1, int defaults) {
        // Span styles, inlineContent and onTextLayout are dropped here, whereas material3 draws
        // the AnnotatedString's styles.
        text(text.text, modifier, color, fontSize, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                defaults & 0x1ffff | (defaults & 0x40000) >> 1);
    }

    /** CoreTextField: decoration around the inner field, a text taking typed keys. */
    public static void coreTextField(TextValue value, Function1 onValueChange, UiModifier modifier, TextStyling style, VisualTransformation transformation, Function1 onTextLayout, SolidColor cursor,
            boolean softWrap, int maxLines, int minLines, ImeOptions ime, KeyboardActions actions, boolean enabled, ComposableLambdaImpl decoration, UiComposer composer, int changed,
            int changed1) {
        FocusRequester focus = (FocusRequester) modifier.foldIn((Function2) (acc, e) -> e instanceof FocusRequester ? e : acc, null);
        ComposableLambdaImpl inner = new ComposableLambdaImpl(0, true, (Function2) (c, ch) -> {
            Layouts.node((UiComposer) c, BoxPolicy.TOP_START, new TextMod(value.text.text, style, maxLines, softWrap, false, null, null, 0L, 0L, null)
                    .then(new TextField(value, onValueChange, focus, actions)), null);
            return Unit.INSTANCE;
        });
        Layouts.node(composer, BoxPolicy.TOP_START, modifier, () -> decoration.invoke(inner, composer, 6));
    }

    /** rememberTextMeasurer. */
    public static UiTextMeasurer rememberTextMeasurer(int cacheSize, int changed, UiComposer composer) {
        // A new measurer is made on every call and cacheSize is unused; the library's
        // rememberTextMeasurer remembers one across recompositions.
        return new UiTextMeasurer();
    }
}
