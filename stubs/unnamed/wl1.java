// Stand-in for Compose UI's TextUnit helpers: g is n.sp, packed as Compose packs it (unit type over float bits).
package unnamed;

public class wl1 {
    public static long g(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
