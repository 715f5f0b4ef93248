// Stand-in for Compose's copy of kotlinx PersistentList; f is builder().
package unnamed;

public interface PersistentList {
    PersistentListBuilder builder();
}
