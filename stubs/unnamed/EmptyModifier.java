// Stand-in for Compose UI's Modifier companion under ClockDisplayKt's name (= go0.a).
package unnamed;

public final class EmptyModifier {
    public static final UiModifier INSTANCE = go0.a;
}
