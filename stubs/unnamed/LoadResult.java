// Stand-in for a font request's result (androidx.core TypefaceResult): its status code.
package unnamed;

public final class LoadResult {
    public final int result;

    public LoadResult(int result) {
        this.result = result;
    }
}
