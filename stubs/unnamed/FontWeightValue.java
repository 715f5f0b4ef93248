// Stand-in for Compose UI's FontWeight: weight is the weight (100 to 900); heavy is ExtraBold (800).
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue heavy = new FontWeightValue(800);
    public final int weight;

    public FontWeightValue(int a) {
        this.weight = a;
    }
}
