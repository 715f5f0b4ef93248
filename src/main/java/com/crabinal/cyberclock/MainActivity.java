// The launcher activity: a lifecycle owner for the composition; edge-to-edge system bars; the composition host
// with the app's root.
package com.crabinal.cyberclock;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.AppRoot;
import unnamed.BarStyle;
import unnamed.BarsController;
import unnamed.ComposeHostView;
import unnamed.LifecycleHolder;
import unnamed.SystemBarsUpdater;

public class MainActivity extends Activity implements LifecycleHolder {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The stores are created here: the DataStore "settings" (files/datastore/settings.preferences_pb), the
        // Logger, the Clock, ChronoStateStore and TimerController (from the stores branch).
        ComposeHostView view = new ComposeHostView(this, new AppRoot(this));
        view.setFitsSystemWindows(true);
        setContentView(view);
        BarStyle dark = new BarStyle(Color.BLACK, resources -> true);
        new SystemBarsUpdater(new BarsController(), dark, dark, this, getWindow().getDecorView()).run();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
