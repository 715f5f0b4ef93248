// Stand-in for Compose's Painter: its intrinsic size (packed) and paint (Painter.draw).
package unnamed;

public interface PaintSource {
    long intrinsicSize();

    void paint(CanvasScope scope, long size, float alpha, ColorTint colorFilter);
}
