// Stand-in for the Compose runtime's State: reads hand on to the real snapshot state s.
package unnamed;

import androidx.compose.runtime.State;

public class cf1 {
    public final State s;

    cf1(State s) {
        this.s = s;
    }

    public Object getValue() {
        return s.getValue();
    }
}
