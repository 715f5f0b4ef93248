// Stand-in for Compose's copy of kotlinx PersistentList; f is builder().
package unnamed;

public interface g0 {
    vy0 f();
}
