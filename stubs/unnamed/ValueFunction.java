// Stand-in for kotlin's Function0 under ClockDisplayKt's name.
package unnamed;

public interface ValueFunction extends kotlin.jvm.functions.Function0<Object> {
}
