// Stand-in for kotlinx.coroutines.JobNode: a node on job l(); m is onCancelling, n is invoke.
package unnamed;

public abstract class qd0 {
    public Support job;

    public final Support l() {
        return job;
    }

    public abstract boolean m();

    public abstract void n(Throwable cause);

    /** The real kotlinx.coroutines.JobSupport; E is childCancelled. */
    public static class Support extends kotlinx.coroutines.JobSupport {
        public Support(boolean active) {
            super(active);
        }

        public final boolean E(Throwable cause) {
            return childCancelled(cause);
        }
    }
}
