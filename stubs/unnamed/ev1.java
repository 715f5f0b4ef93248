// Stand-in for an R8-merged holder of Compose statics: A is Modifier.padding(horizontal, vertical).
package unnamed;

public final class ev1 {
    public static jo0 A(jo0 modifier, float horizontal, float vertical) {
        return modifier.c(new Padding(horizontal, vertical, horizontal, vertical));
    }
}
