// Stand-in for Compose UI's Modifier.semantics under ClockDisplayKt's name (= x91.b).
package unnamed;

public final class SemanticsModifiers extends x91 {
    public static UiModifier semantics(jo0 modifier, b50 block) {
        return (UiModifier) b(modifier, block);
    }
}
