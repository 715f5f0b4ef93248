// Stand-in for the Compose runtime's MutableState under ClockDisplayKt's name (= qq0); every state the
// stand-ins create is one.
package unnamed;

public final class MutableValue extends qq0 {
    MutableValue(androidx.compose.runtime.MutableState s) {
        super(s);
    }
}
