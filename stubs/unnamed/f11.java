// Stand-in for R8 outlines: k concatenates; m joins three strings.
package unnamed;

public final class f11 {
    public static String k(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
