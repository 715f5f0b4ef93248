// Stand-in for wl1 under ClockDisplayKt's name: sp is wl1.g.
package unnamed;

public final class TextUnits extends wl1 {
    public static long sp(int value) {
        return g(value);
    }
}
