// Stand-in for R8's string-concatenation outlines: three or four parts, some of them ints.
package unnamed;

public final class StringUtil {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
