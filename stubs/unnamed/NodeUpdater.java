// Stand-in for the Compose runtime's Updater: f is set(value, setter) on the node being emitted; e is
// reconcile(ApplyOnDeactivatedNodeAssertion), a debug assertion with nothing to do here.
package unnamed;

import androidx.compose.runtime.Composer;

public final class NodeUpdater {
    public static void set(Object setter, UiComposer composer, Object value) {
        Composer c = composer.composer;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (kotlin.jvm.functions.Function2) setter);
        }
    }

    public static void reconcile(UiComposer composer) {
    }

    public static void setKeyHashAndReconcile(int key, UiComposer composer, i2 setter, UiComposer composer2) {
        NodeUpdater.set(setter, composer, Integer.valueOf(key));
        NodeUpdater.reconcile(composer2);
    }
}
