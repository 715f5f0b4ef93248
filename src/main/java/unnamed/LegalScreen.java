// The legal and privacy section under a "[ LEGAL ]" toggle: the licences from Legal's tables, each opening its
// R.raw text, the notices and the privacy notes.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One stateless entry point; all its state is remembered inside the composition.
 */
public final class LegalScreen {
    public static void section(UiComposer c) {
        // open says whether the section is expanded; shown holds the one licence whose text is
        // visible, or null for none, and both survive recreation.
        MutableState open = ClockWidgets.state(c, false);
        MutableState shown = ClockWidgets.state(c, null);
        ClockComponents.ScreenContainer(null, ComposeUtils.rememberComposableLambda(-1402841937, (Function3) (scope, k, changed) -> {
            UiComposer composer = (UiComposer) k;
            boolean isOpen = (Boolean) open.getValue();
            // Defaults bit 16 makes the colour follow the highlight, so the button is lit while
            // the section is open.
            ClockWidgets.bracketButton("[ LEGAL ]", isOpen, () -> {
                open.setValue(!isOpen);
                return Unit.INSTANCE;
            }, "Licences and privacy", 0L, true, composer, 0, 16);
            // Open and closed content go in separate replace groups keyed by isOpen and closed by
            // the end call after the if.
            composer.startReplaceGroup(isOpen ? 1 : 0);
            if (isOpen) {
                ClockWidgets.sectionHeader("// LICENCES", composer, 0);
                // A copy, so putting the Apache licence first does not change Legal.fontLicenses.
                List<LicenseFile> files = new ArrayList<>(Legal.fontLicenses);
                files.add(0, Legal.apacheLicense);
                for (LicenseFile f : files) {
                    // Compared by identity: tapping the shown licence sets shown to null, while
                    // tapping another replaces it, so at most one text is open at a time.
                    boolean on = shown.getValue() == f;
                    ClockWidgets.bracketButton("[ " + f.title + " ]", on, () -> {
                        shown.setValue(on ? null : f);
                        return Unit.INSTANCE;
                    }, f.title + ", " + f.fileName, 0L, true, composer, 0, 16);
                    composer.startReplaceGroup(on ? 1 : 0);
                    if (on) {
                        // The raw text is read and decoded again on each composition while it is
                        // shown.
                        TerminalComposablesKt.TerminalLabelText(read((Context) composer.consume(CompositionLocals.localContext), f.rawResId), null, 0L,
                                composer, 0);
                    }
                    composer.end(false);
                }
                // Notices list the Compose notice before the font notice, each as a title in the
                // body style over its body.
                notes("// NOTICES", Arrays.asList(Legal.composeNotice, Legal.fontNotice), composer);
                notes("// PRIVACY", Legal.privacyNotes, composer);
            }
            composer.end(false);
            return Unit.INSTANCE;
        }, c), c, 48, 1);
    }

    private static void notes(String header, List<Notice> notes, UiComposer c) {
        ClockWidgets.sectionHeader(header, c, 0);
        for (Notice n : notes) {
            TextFns.text(n.title, null, ((TerminalColors) c.consume(TerminalTheme.localColors)).text, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TerminalTypography) c.consume(TerminalTheme.localTypography)).body, c, 0, 0, 131066);
            TerminalComposablesKt.TerminalLabelText(n.body, null, 0L, c, 0);
        }
    }

    private static String read(Context context, int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An IOException becomes an unchecked exception, which leaves the composition.
            throw new IllegalStateException(e);
        }
    }
}
