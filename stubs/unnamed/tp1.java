// Stand-in for kotlin.Unit under its minified name: the value a finished block returns.
package unnamed;

public final class tp1 implements VoidResult {
    public static final tp1 a = new tp1();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
