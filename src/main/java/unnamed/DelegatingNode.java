/*
 * Supplies a FloatBounds state on request and keeps the last one seen. E0 and F0 mark owner as Attached or
 * Detached and set or clear owner.node to this node. u0 returns the value held by lazyDelegate.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class DelegatingNode extends qt implements qm, ri1 {
    public final State lazyDelegate = SnapshotStateKt.derivedStateOf(new s91(this, (byte) 8));
    /**
     * The fallback whenever no fresh state is available, starting as FloatBounds.ZERO.
     */
    public FloatBounds cachedState = FloatBounds.ZERO;

    @Override
    public final FloatBounds n(we0 local) {
        // When q is false, stateSource is not consulted at all.
        if (!this.q) {
            return this.cachedState;
        }
        FloatBounds state = (FloatBounds) this.stateSource.invoke(local);
        // A null answer from stateSource keeps the previous cachedState. A non-null one replaces
        // it.
        if (state == null) {
            return this.cachedState;
        }
        this.cachedState = state;
        return state;
    }

    @Override
    public final long g(we0 local) {
        // Derives its result from the same cached-or-fresh state that n returns.
        return n(local).center();
    }

    @Override
    public final void E0() {
        TwoWayConverter owner = this.owner;
        owner.attachState = jn1.Attached;
        owner.node = this;
    }

    @Override
    public final void F0() {
        TwoWayConverter owner = this.owner;
        owner.attachState = jn1.Detached;
        owner.node = null;
    }

    public ve1 node;
    public TwoWayConverter owner;
    public vj1 lazyState;
    public wj1 stateHolder;
    public io stateSource;

    public DelegatingNode(TwoWayConverter owner, vj1 lazyState, wj1 stateHolder, io stateSource) {
        this.owner = owner;
        this.lazyState = lazyState;
        this.stateHolder = stateHolder;
        this.stateSource = stateSource;
    }

    @Override
    public final qi1 u0() {
        return (qi1) this.lazyDelegate.getValue();
    }
}
