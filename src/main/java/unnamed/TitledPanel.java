// The app's titled panel (the preset editor opens in one), a dialog: a glowing frame with the title and CLOSE
// (onDismiss) above the content, centred over the screen (Overlay).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TitledPanel {
    public static void show(String title, Function0 onDismiss, ComposableLambdaImpl content, UiComposer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(TerminalTheme.localColors);
        UiModifier frame = PaddingModifiers.padding(TerminalComposablesKt.glowFrame(SizeModifiers.fillMaxWidth, new RoundedCornerShape(10f, 30), colors.accentOutline, colors.background, ((TerminalEffects) composer.consume(TerminalTheme.localEffects)).glowLevel, 1f), 12f, 12f);
        Layouts.node(composer, new BoxPolicy(0f, 0f, false), Overlay.INSTANCE, () -> {
            Layouts.node(composer, new Linear(true, 8f, -1f, 0), frame, () -> {
                Layouts.node(composer, new Linear(false, 0f, 0f, 3), SizeModifiers.fillMaxWidth, () -> {
                    ClockWidgets.sectionHeader(title, composer, 0);
                    TextFns.text("CLOSE", new Clickable(true, onDismiss, null), colors.primary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TerminalTheme.localTypography)).label, composer, 0, 0, 0x1fff8);
                });
                content.invoke(null, composer, 6);
            });
        });
    }
}
