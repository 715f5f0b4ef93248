// The launcher activity: a lifecycle owner for the composition; the settings DataStore, the log, the clock and
// the stores; edge-to-edge system bars; the composition host with the app's root.
package com.crabinal.cyberclock;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import java.io.File;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AppRoot;
import unnamed.AudioHolder;
import unnamed.CachedStore;
import unnamed.ChronoStateStore;
import unnamed.Clock;
import unnamed.Logger;
import unnamed.SnapshotStore;
import unnamed.StoreName;
import unnamed.TaskDispatcher;
import unnamed.TimerController;
import unnamed.PreferenceStore;
import unnamed.BarStyle;
import unnamed.BarsController;
import unnamed.ComposeHostView;
import unnamed.SystemBarsUpdater;

/**
 * The activity drives its own LifecycleRegistry instead of the framework's, so each callback below
 * must forward its event by hand; AppRoot hands this activity to composables as the lifecycle
 * owner, so they see only these forwarded states.
 */
public class MainActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Static, so the value outlives this activity and is shared by every instance in the process;
     * together with settings it records which file the current store was built for.
     */
    private static File settingsFile;
    private static PreferenceStore settings;
    private ChronoStateStore chrono;
    private TimerController timer;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // One DataStore per file in the process: a new activity reuses it.
        File file = (File) new TaskDispatcher(this, new StoreName("settings"), (byte) 24).invoke();
        // File.equals compares paths, and settingsFile starts as null, so the first activity
        // always builds the store; a later activity with the same path skips this block and keeps
        // the existing store.
        if (!file.equals(settingsFile)) {
            settingsFile = file;
            // No migrations and a null corruption handler are passed; the store works on an IO
            // scope whose SupervisorJob keeps one failed child from cancelling the others, and the
            // lambda supplies the file resolved above.
            settings = new PreferenceStore(PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                    () -> file));
        }
        // Each activity gets its own main-thread scope, shared by the stores built below, while
        // they all use the process-wide settings.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        Logger log = new Logger();
        Clock clock = new Clock(getContentResolver());
        chrono = new ChronoStateStore(settings, scope, log, clock);
        // timer is kept in a field because onStart and onStop switch it on and off.
        timer = new TimerController(settings, scope, log, clock, new AudioHolder(this));
        ComposeHostView view = new ComposeHostView(this, new AppRoot(this, settings, log, chrono, timer,
                new SnapshotStore(settings, scope), new CachedStore(settings, scope)));
        // Makes the host view inset its content by the system bar areas, so the edge-to-edge bars
        // set up below do not cover it.
        view.setFitsSystemWindows(true);
        setContentView(view);
        // The same style object is passed for both bar arguments below.
        BarStyle dark = new BarStyle(Color.BLACK, resources -> true);
        new SystemBarsUpdater(new BarsController(), dark, dark, this, getWindow().getDecorView()).run();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The timer runs only between onStart and onStop, while the activity is visible.
        timer.setRunning(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Going down, each event is sent before the super call; going up, it is sent after, so
        // observers see the mirror order of the framework's own callbacks.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Runs after ON_STOP has reached the observers and before the framework's stop.
        timer.setRunning(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
