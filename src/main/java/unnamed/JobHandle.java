/*
 * Ties a handle to childJob. childCancelled forwards a cause to getJob().childCancelled, getParent
 * returns getJob(), getOnCancelling always answers true, and invoke passes getJob() to
 * childJob.parentCancelled.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.JobNode;

public final class JobHandle extends JobNode implements ChildHandle {

    public final ChildJob childJob;

    public JobHandle(ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return getJob();
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.childJob.parentCancelled(getJob());
    }
}
