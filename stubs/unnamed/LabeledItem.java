// Stand-in for an R8-merged library base of named markers (a kotlinx Symbol-like name and kind).
package unnamed;

public abstract class LabeledItem {
    public final String name;
    public final byte kind;

    public LabeledItem(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
