// Stand-in for R8's string-concatenation outline.
package unnamed;

public final class Utils {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
