// Stand-in for Compose UI's Modifier.semantics and Modifier.clearAndSetSemantics (Semantics elements).
package unnamed;

import kotlin.jvm.functions.Function1;

public class SemanticsModifiers {
    public static UiModifier clearAndSetSemantics(UiModifier modifier, Function1 block) {
        return modifier.then(new Semantics(block, true));
    }

    public static UiModifier semantics(UiModifier modifier, Function1 block) {
        return modifier.then(new Semantics(block, false));
    }
}
