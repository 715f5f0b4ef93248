// Stand-in for androidx.collection's IntObjectMap statics; a is the empty map.
package unnamed;

public final class xb0 {
    public static final sp0 a = new sp0();
}
