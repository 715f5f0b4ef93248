// Stand-in for Compose's ContentScale: the factor scaling a source size onto a destination.
package unnamed;

public interface ScaleMode {
    long scaleFactor(long srcSize, long dstSize);
}
