// Stand-in for Compose UI's Modifier.focusRequester.
package unnamed;

public final class FocusModifiers {
    public static UiModifier focusRequester(UiModifier modifier, FocusRequester focusRequester) {
        return modifier.then(focusRequester);
    }
}
