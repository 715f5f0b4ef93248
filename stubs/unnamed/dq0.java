// Stand-in for androidx.collection's ObjectList: a holds the items, b counts them.
package unnamed;

public class dq0 {
    public Object[] a;
    public int b;
}
