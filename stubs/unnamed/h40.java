// Stand-in for Compose UI's FontWeight: a is the weight (100 to 900); h is ExtraBold.
package unnamed;

public final class h40 implements FontWeightValue {
    public static final h40 h = new h40(800);
    public final int a;

    public h40(int a) {
        this.a = a;
    }
}
