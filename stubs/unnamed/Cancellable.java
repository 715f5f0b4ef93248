// Stand-in for a library job handle that can be cancelled.
package unnamed;

public interface Cancellable {
    void cancel();
}
