// Stand-in for kotlinx.coroutines.ChildHandle: c is childCancelled, getParent the parent job.
package unnamed;

public interface eh {
    boolean c(Throwable cause);

    kotlinx.coroutines.Job getParent();
}
