// The clock's widgets: the section header, a line like "// LAPS  3/99" in the label style and the muted colour;
// the bracket button ("[ ADD ZONE ]"), in the primary colour with a glow while highlighted; the zone rows; the
// divider, a 1 dp line in the theme's divider colour across the width.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ClockWidgets extends ClockComponents {
    public static void sectionHeader(String title, UiComposer composer, int changed) {
        TextFns.text(title, null, ((TerminalColors) composer.consume(TerminalTheme.localColors)).textMuted, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).label, composer, 0, 0, 131066);
    }

    /**
     * defaults: 16 colour (0 = by highlighted), 32 isToggle (false). A toggle says it is selected while highlighted, any
     * other button is enabled only while highlighted.
     */
    public static void bracketButton(String label, boolean highlighted, Function0 onClick, String description, long color,
            boolean isToggle, UiComposer composer, int changed, int defaults) {
        TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
        long c = (defaults & 16) == 0 && color != 0L ? color : highlighted ? colors.primary : colors.textMuted;
        TextStyling style = ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).body;
        boolean toggle = (defaults & 32) == 0 && isToggle;
        UiModifier m = SemanticsModifiers.semantics(new Clickable(toggle || highlighted, onClick, null), s -> {
            ((SemanticsConfig) s).description = description;
            ((SemanticsConfig) s).selected = toggle ? highlighted : null;
            return Unit.INSTANCE;
        });
        line(label, PaddingModifiers.padding(m, 0f, 4f), c, highlighted ? style.merge(TerminalTheme.glowStyle(c, 6f, composer)) : style, composer);
    }

    /** A plain zone row: name, then time, offset and DAY/NIGHT padded to the widest (in characters); says its description. */
    public static void zoneRow(ZoneRow row, int timeWidth, int offsetWidth, UiComposer composer, int changed) {
        TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
        TextStyling style = ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).body;
        Layouts.node(composer, new Linear(false, 10f, 0f, 0), SemanticsModifiers.clearAndSetSemantics(PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0f, 6f), s -> {
            ((SemanticsConfig) s).description = row.description;
            return Unit.INSTANCE;
        }), () -> {
            line(row.name, new LayoutWeightElement(1f, true), colors.text, style, composer);
            line(String.format("%" + timeWidth + "s", row.time), EmptyModifier.INSTANCE, colors.primary, style, composer);
            line(String.format("%" + offsetWidth + "s", row.offset), EmptyModifier.INSTANCE, colors.textMuted, style, composer);
            line(String.format("%-5s", row.period), EmptyModifier.INSTANCE, colors.textMuted, style, composer);
        });
    }

    /** A zone row in edit mode: its name and a remove button for zone index of count. */
    public static void editableZoneRow(ZoneRow row, int index, int count, Function1 onRemove, UiComposer composer, int changed) {
        TerminalColors colors = (TerminalColors) composer.consume(TerminalTheme.localColors);
        Layouts.node(composer, new Linear(false, 10f, 0f, 0), PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0f, 2f), () -> {
            line(row.name, new LayoutWeightElement(1f, true), colors.text, ((TerminalTypography) composer.consume(TerminalTheme.localTypography)).body, composer);
            bracketButton("[ REMOVE ]", true, () -> onRemove.invoke(index), "Remove " + row.name + ", zone " + (index + 1) + " of " + count,
                    colors.alert, false, composer, 0, 32);
        });
    }

    /** One line of text, cut with an ellipsis. */
    static void line(String text, UiModifier modifier, long color, TextStyling style, UiComposer composer) {
        TextFns.text(text, modifier, color, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 0, 0x2d10);
    }

    /** remember { mutableStateOf(value) }. */
    static MutableState state(UiComposer c, Object value) {
        return (MutableState) StateFactory.rememberSaveable(new Object[0], () -> StateFactory.mutableStateOf(value), c, 0);
    }

    public static void divider(UiModifier modifier, UiComposer composer, int changed) {
        long color = ((TerminalColors) composer.consume(TerminalTheme.localColors)).divider;
        Layouts.node(composer, BoxPolicy.TOP_START, BackgroundModifiers.background(SizeModifiers.height((modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.fillMaxWidth), 1f), color, null), null);
    }
}
