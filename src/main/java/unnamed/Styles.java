/*
 * Exposes the shared default style as a constant, which is implicitly public static final in an
 * interface.
 */
package unnamed;

public interface Styles {
  
UiConstants defaultStyle = UiConstants.styleDefault;
}
