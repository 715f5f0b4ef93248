// Stand-in for Compose UI's TextUnit helpers: sp is n.sp, packed as Compose packs it (unit type over float bits).
package unnamed;

public class TextUnits {
    public static long sp(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
