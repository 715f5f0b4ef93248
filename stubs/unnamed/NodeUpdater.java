// Stand-in for the Compose runtime's Updater: set applies a setter with its value to the node being emitted;
// reconcile(ApplyOnDeactivatedNodeAssertion) is a debug assertion with nothing to do here; setKeyHashAndReconcile is
// R8's outline of the composite key hash's set followed by reconcile.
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

    public static void setKeyHashAndReconcile(int key, UiComposer composer, TwoArgLambda setter, UiComposer composer2) {
        set(setter, composer, Integer.valueOf(key));
        reconcile(composer2);
    }
}
