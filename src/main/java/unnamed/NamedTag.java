/*
 * A concrete LabeledItem that passes its name and byte straight to the superclass.
 */
package unnamed;

public final class NamedTag extends LabeledItem {
    public NamedTag(String name, byte root) {
        super(name, root);
    }
}
