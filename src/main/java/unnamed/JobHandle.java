/*
 * Ties a handle to parentJob. c forwards a cause to l().E, getParent returns l(), m always answers
 * true, and n passes l() to parentJob.A.
 */
package unnamed;

public final class JobHandle extends qd0 implements eh {

    public final ud0 parentJob;

    public JobHandle(ud0 parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean c(Throwable cause) {
        return l().E(cause);
    }

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return l();
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable cause) {
        this.parentJob.A(l());
    }
}
