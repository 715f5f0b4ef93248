// Stand-in for PersistentList.Builder: a mutable list; d is build().
package unnamed;

public interface vy0 extends java.util.List {
    g0 d();
}
