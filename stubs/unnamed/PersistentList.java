// Stand-in for Compose's copy of kotlinx PersistentList.
package unnamed;

public interface PersistentList {
    PersistentListBuilder builder();
}
