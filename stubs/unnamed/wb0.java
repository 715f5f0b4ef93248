// Stand-in for androidx.collection's IntObjectMap: a (metadata), b (keys) and c (values) of its slots.
package unnamed;

public abstract class wb0 {
    public long[] a;
    public int[] b;
    public Object[] c;
}
