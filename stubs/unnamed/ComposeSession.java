// Stand-in for a library session LazyAction drives: update applies a change, currentValue reads it.
package unnamed;

public abstract class ComposeSession {
    public abstract void update(Object key, Object value);

    public abstract Object currentValue();
}
