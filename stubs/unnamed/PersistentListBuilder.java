// Stand-in for PersistentList.Builder: a mutable list; d is build().
package unnamed;

public interface PersistentListBuilder extends java.util.List {
    PersistentList build();
}
