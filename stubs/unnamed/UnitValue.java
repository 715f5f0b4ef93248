// Stand-in for kotlin.Unit under another name; the same value as tp1.a.
package unnamed;

public final class UnitValue {
    public static final tp1 INSTANCE = tp1.a;
}
