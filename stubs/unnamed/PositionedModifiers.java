// Stand-in for Compose UI's Modifier.onGloballyPositioned (Positioned elements).
package unnamed;

public final class PositionedModifiers {
    public static UiModifier onGloballyPositioned(UiModifier modifier, b50 onPositioned) {
        return modifier.then(new Positioned(onPositioned));
    }
}
