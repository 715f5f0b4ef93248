// Stand-in for kotlin's Function1 under ClockDisplayKt's name (= b50).
package unnamed;

public interface ReceiverFunction extends b50 {
}
