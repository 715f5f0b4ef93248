// Stand-in for PersistentList.Builder: a mutable list.
package unnamed;

public interface PersistentListBuilder extends java.util.List {
    PersistentList build();
}
