// Stand-in for R8's string-concatenation outline under TaskDispatcher's name (= Utils.concat3).
package unnamed;

public final class StringUtil extends Utils {
}
