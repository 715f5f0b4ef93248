// Stand-in for the Compose runtime's Updater: f is set(value, setter) on the node being emitted; e is
// reconcile(ApplyOnDeactivatedNodeAssertion), a debug assertion with nothing to do here.
package unnamed;

import androidx.compose.runtime.Composer;

public final class nm1 {
    public static void f(Object setter, w50 composer, Object value) {
        Composer c = composer.a;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (kotlin.jvm.functions.Function2) setter);
        }
    }

    public static void e(w50 composer) {
    }
}
