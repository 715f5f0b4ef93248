// Stand-in for the Compose runtime's DerivedState (ae1.b's result).
package unnamed;

public final class gu extends cf1 {
    gu(androidx.compose.runtime.State s) {
        super(s);
    }
}
