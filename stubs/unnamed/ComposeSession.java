// Stand-in for a library session LazyAction drives: update applies a change, currentValue reads it; as a
// composition (TaskDispatcher) it has a slot table, a source tag and the path that follows its own.
package unnamed;

public abstract class ComposeSession {
    public abstract void update(Object key, Object value);

    public abstract Object currentValue();

    public SlotTable slotTable;
    public Object sourceTag;

    public abstract java.util.List getTrailingPath();
}
