// Stand-in for Compose's Placeable: its measured size; placeAt puts it in its parent.
package unnamed;

public abstract class PlacedChild {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);
}
