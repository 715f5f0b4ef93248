// Stand-ins for the Compose runtime's state functions: mutableStateOf (structural equality) and, with the code's
// composer wrapper, collectAsState, rememberSaveable and rememberUpdatedState.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState collectAsState(Object flow, UiComposer composer) {
        return (MutableState) SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE, composer.composer, 0, 0);
    }

    /** rememberSaveable(inputs, init): no saved state registry here, so init's value is kept until an input changes. */
    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, UiComposer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** rememberUpdatedState. */
    public static MutableState rememberUpdatedState(Object value, UiComposer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer.composer, 0);
    }
}
