// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the current locals, compared by their content.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class jy0 {
    public final CompositionLocalMap a;

    jy0(CompositionLocalMap a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof jy0 && a.equals(((jy0) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
