// Stand-in for the Compose runtime's MutableState over the real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableState;

public class qq0 extends cf1 {
    qq0(MutableState s) {
        super(s);
    }

    public void setValue(Object v) {
        ((MutableState) s).setValue(v);
    }
}
