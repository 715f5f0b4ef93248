// The app's root composable over the stores MainActivity creates: provides the terminal theme (the settings
// from the DataStore come later; the defaults now), the context and the lifecycle owner, then composes the
// sections in a scrolling column: the clock, the world zones, legal and privacy.
package unnamed;

import android.app.Activity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

public final class AppRoot implements f50 {
    private final Activity activity;
    public final uq settings;
    public final Logger log;
    public final ChronoStateStore chrono;
    public final TimerController timer;
    public final SnapshotStore zones;
    public final CachedStore logSetting;

    public AppRoot(Activity activity, uq settings, Logger log, ChronoStateStore chrono, TimerController timer,
            SnapshotStore zones, CachedStore logSetting) {
        this.activity = activity;
        this.settings = settings;
        this.log = log;
        this.chrono = chrono;
        this.timer = timer;
        this.zones = zones;
        this.logSetting = logSetting;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ProvidedValue[] values = {
            TerminalTheme.localColors.a.provides(new fq(Theme.LIGHT.colors)),
            TerminalTheme.localEffects.a.provides(new hq(1f, false, false)),
            TerminalTheme.localDimens.a.provides(new gq()),
            TerminalTheme.localTypography.a.provides(new oq()),
            TerminalTheme.localHaptics.a.provides(new q70(activity)),
            CompositionLocals.localContext.a.provides(activity),
            CompositionLocals.localLifecycle.a.provides(activity),
        };
        CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) new il.Block((f50) (c, ch) -> {
            w50 k = (w50) c;
            int[] scroll = (int[]) fs.K(new Object[0], () -> new int[2], k, 0);
            jo0 m = om0.n(so1.u, ((TerminalColors) k.j(TerminalTheme.localColors)).background, null).c(new VerticalScroll(scroll));
            Layouts.node(k, new Linear(true, 0f, -1f, 0), m, () -> {
                ClockDisplayKt.InfoPanel(0, (UiComposer) c);
                LegalScreen.section(k);
            });
            return tp1.a;
        }), ((w50) composer).a, 0);
        return tp1.a;
    }
}
