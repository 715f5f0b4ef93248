// Stand-in for androidx.collection's MutableIntObjectMap, made empty (one all-empty metadata group).
package unnamed;

public class sp0 extends wb0 {
    public sp0() {
        a = new long[] {0x80808080808080FFL};
        b = new int[0];
        c = new Object[0];
    }
}
