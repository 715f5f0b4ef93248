// Stand-in for Compose foundation's DraggableState.
package unnamed;

public interface Anchor {
}
