// Stand-in for Compose UI's Modifier.semantics and Modifier.clearAndSetSemantics (Semantics elements).
package unnamed;

public class SemanticsModifiers {
    public static UiModifier clearAndSetSemantics(UiModifier modifier, b50 block) {
        return modifier.then(new Semantics(block, true));
    }

    public static UiModifier semantics(UiModifier modifier, b50 block) {
        return modifier.then(new Semantics(block, false));
    }
}
