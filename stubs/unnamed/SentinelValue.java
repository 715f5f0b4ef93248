// Stand-in for the type of the Compose runtime's Composer.Empty under ClockDisplayKt's name.
package unnamed;

public interface SentinelValue {
}
