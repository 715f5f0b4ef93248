// Stand-in for the Compose runtime's Composer.Companion under ClockDisplayKt's name.
package unnamed;

public class ComposerSentinels {
    public static final SentinelValue EMPTY = gm.a;
}
