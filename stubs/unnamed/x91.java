// Stand-in for Compose UI's semantics modifiers: a is clearAndSetSemantics, b is semantics.
package unnamed;

public class x91 {
    public static jo0 a(jo0 modifier, b50 block) {
        return modifier.c(new Semantics(block, true));
    }

    public static jo0 b(jo0 modifier, b50 block) {
        return modifier.c(new Semantics(block, false));
    }
}
