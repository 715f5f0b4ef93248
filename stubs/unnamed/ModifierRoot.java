// Stand-in for Compose UI's Modifier companion under WorldZonesScreen's name: the type of go0.a.
package unnamed;

public interface ModifierRoot extends UiModifier {
    ModifierRoot EMPTY = go0.a;
}
