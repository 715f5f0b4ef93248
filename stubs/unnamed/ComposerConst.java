// Stand-in for the Compose runtime's Composer.Companion under WorldZonesScreen's name (EMPTY = gm.a).
package unnamed;

public final class ComposerConst extends ComposerSentinels {
}
