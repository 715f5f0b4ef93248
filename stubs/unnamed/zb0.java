// Stand-in for kotlin.ranges.IntProgression with d, e, f as first, last, step; iterates with ac0.
package unnamed;

public class zb0 extends kotlin.ranges.IntProgression {
    public final int d;
    public final int e;
    public final int f;

    public zb0(int first, int last, int step) {
        super(first, last, step);
        d = getFirst();
        e = getLast();
        f = getStep();
    }

    @Override
    public ac0 iterator() {
        return new ac0(d, e, f);
    }
}
