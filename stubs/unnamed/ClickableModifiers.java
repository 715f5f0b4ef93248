// Stand-in for Compose foundation's clickable and combinedClickable (Clickable elements).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableModifiers {
    public static UiModifier clickable(UiModifier modifier, Function0 onClick) {
        return modifier.then(new Clickable(true, onClick, null));
    }

    /** clickable(interactionSource, enabled, label, role, onClick); defaults: 4 enabled, 8 label, 16 role. */
    public static UiModifier clickable(UiModifier modifier, Object source, boolean enabled, String label, Role role, Function0 onClick, int mask) {
        return modifier.then(new Clickable((mask & 4) != 0 || enabled, onClick, null));
    }

    public static UiModifier combinedClickable(UiModifier modifier, MutableInteractionSource source, Role role, Function0 onLongClick, Function0 onClick, int defaults) {
        return modifier.then(new Clickable(true, onClick, onLongClick));
    }
}
