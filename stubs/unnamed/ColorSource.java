// Stand-in for androidx.activity's detectDarkMode, a Function1<Resources, Boolean>: whether the bar is dark.
package unnamed;

public interface ColorSource {
    Object resolve(android.content.res.Resources resources);
}
