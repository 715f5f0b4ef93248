// Stand-in for an R8-merged holder of Compose UI constants: the node setters y (measure policy), x (composition
// locals), z (composite key hash) and w (modifier).
package unnamed;

public final class n2 {
    public static final i2 y = new i2((byte) 0);
    public static final i2 x = new i2((byte) 1);
    public static final i2 z = new i2((byte) 2);
    public static final i2 w = new i2((byte) 3);
}
