// Stand-in for Compose UI's Modifier.onGloballyPositioned (Positioned elements).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PositionedModifiers {
    public static UiModifier onGloballyPositioned(UiModifier modifier, Function1 onPositioned) {
        return modifier.then(new Positioned(onPositioned));
    }
}
