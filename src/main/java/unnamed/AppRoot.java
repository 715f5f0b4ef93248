// The app's root composable over the stores MainActivity creates: provides the terminal theme from the settings in
// the DataStore (ThemeSettings), the context and the lifecycle owner, then a column of the sections: the header with
// the VIB switch, the clock, stopwatch, timer, world zones and legal and privacy sections scrolling in the room
// left, the terminal log (collapsed or not as the CachedStore holds it).
package unnamed;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A two-argument function taking a UiComposer and change flags; ComposeHostView calls it as the
 * whole content of the screen.
 */
public final class AppRoot implements Function2 {
    /**
     * One shared layout for the log list in every composition.
     */
    static final LogLayout LOG = new LogLayout(120f);
    private final Activity activity;
    public final PreferenceStore settings;
    public final Logger log;
    public final ChronoStateStore chrono;
    public final TimerController timer;
    public final SnapshotStore zones;
    public final CachedStore logSetting;
    /**
     * The flow is taken once here, so collectAsState below sees the same flow object on each
     * recomposition and does not restart collection.
     */
    private final Flow prefs;

    public AppRoot(Activity activity, PreferenceStore settings, Logger log, ChronoStateStore chrono, TimerController timer,
            SnapshotStore zones, CachedStore logSetting) {
        this.activity = activity;
        this.settings = settings;
        this.log = log;
        this.chrono = chrono;
        this.timer = timer;
        this.zones = zones;
        this.logSetting = logSetting;
        prefs = settings.data();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The initial value is null, so until the DataStore first emits, p is null and the
        // ThemeSettings calls get null.
        PreferenceValues p = (PreferenceValues) SnapshotStateKt.collectAsState(prefs, null, EmptyCoroutineContext.INSTANCE, ((UiComposer) composer).composer, 0, 0).getValue();
        // This level feeds both the HapticPlayer and the VIB chip, so both reflect the same stored
        // setting.
        int haptic = ThemeSettings.hapticLevel(p);
        TerminalColors colors = ThemeSettings.colors(p);
        // TerminalDimens, TypeScale and HapticPlayer are built anew on each recomposition of this
        // function, while colors and effects follow the current preferences.
        ProvidedValue[] values = {
            TerminalTheme.localColors.local.provides(colors),
            TerminalTheme.localEffects.local.provides(ThemeSettings.effects(p)),
            TerminalTheme.localDimens.local.provides(new TerminalDimens()),
            TerminalTheme.localTypography.local.provides(new TypeScale()),
            TerminalTheme.localHaptics.local.provides(new HapticPlayer(activity, haptic)),
            CompositionLocals.localContext.local.provides(activity),
            CompositionLocals.localLifecycleOwner.local.provides(activity),
        };
        CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl.Block((Function2) (k, ch) -> {
            UiComposer c = (UiComposer) k;
            List entries = (List) StateFactory.collectAsState(log.entries, c).getValue();
            CachedValue saved = (CachedValue) StateFactory.collectAsState(logSetting.state, c).getValue();
            // A hand-written remember: the first composition stores a new Scroll, and later ones
            // reuse it, so the scroll position survives recomposition.
            Object remembered = c.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Scroll();
                c.updateRememberedValue(remembered);
            }
            Scroll scroll = (Scroll) remembered;
            // A vertical column filling the screen on the theme background, 12 dp between
            // children, padded 16 and 12 dp.
            Layouts.node(c, new Linear(true, 12f, -1f, 0), PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxSize, colors.background, null), 16f, 12f), () -> {
                TerminalComposablesKt.TerminalHeaderBlock(null, null, null, ComposeUtils.rememberComposableLambda(-1, (Function3) (s, v, x) -> {
                    // The chip is lit while haptic > 0, and a tap writes the opposite state: at
                    // level 2 it calls setVibration(settings, false), at level 0
                    // setVibration(settings, true).
                    TerminalComposablesKt.TerminalChipButton("VIB", haptic > 0, () -> ThemeSettings.setVibration(settings, haptic == 0), null,
                            null, 0L, 0f, true, 0f, 0f, (UiComposer) v, 0, 0x338);
                    return Unit.INSTANCE;
                }, c), c, 0);
                // The weight gives the scrolling sections whatever height the header and the log
                // leave.
                Layouts.node(c, new Linear(true, 0f, -1f, 0), RowScopeInstance.weight().then(scroll), () -> {
                    ClockDisplayKt.InfoPanel(0, c);
                    TimerScreensKt.TimerContent(chrono, EmptyModifier.INSTANCE, c, 0);
                    TimerComposables.timerContent(timer, c, 0);
                    ZoneSection.section(zones, c);
                    LegalScreen.section(c);
                });
                // The log counts as collapsed only when a CachedValue is present and says so;
                // while saved is null it shows expanded, and a toggle writes a new CachedValue
                // straight into the state flow.
                TerminalComposablesKt.TerminalLogList(entries, LOG, saved != null && saved.logCollapsed, b -> {
                    ((MutableStateFlow) logSetting.state).setValue(new CachedValue((Boolean) b));
                    return Unit.INSTANCE;
                }, null, ComposeUtils.rememberComposableLambda(-2, (Function3) (s, v, x) -> Unit.INSTANCE, c), c, 0);
            });
            return Unit.INSTANCE;
        }), ((UiComposer) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
