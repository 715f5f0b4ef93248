/*
 * Supplies a FloatBounds state on request and keeps the last one seen. onAttach and onDetach mark
 * owner as Attached or Detached and set or clear owner.node to this node. data returns the value
 * held by lazyDelegate.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class DelegatingNode extends DelegatingModifierNode
        implements ContextMenuBoundsProvider, ContextMenuDataProvider {
    public final State lazyDelegate = SnapshotStateKt.derivedStateOf(new ContextMenuDataLambda(this, (byte) 8));
    /**
     * The fallback whenever no fresh state is available, starting as FloatBounds.ZERO.
     */
    public FloatBounds cachedState = FloatBounds.ZERO;

    @Override
    public final FloatBounds contentBounds(LayoutCoordinates local) {
        // When isAttached is false, stateSource is not consulted at all.
        if (!this.isAttached) {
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
    public final long position(LayoutCoordinates local) {
        // Derives its result from the same cached-or-fresh state that contentBounds returns.
        return contentBounds(local).center();
    }

    @Override
    public final void onAttach() {
        TwoWayConverter owner = this.owner;
        owner.attachState = AttachStatus.Attached;
        owner.node = this;
    }

    @Override
    public final void onDetach() {
        TwoWayConverter owner = this.owner;
        owner.attachState = AttachStatus.Detached;
        owner.node = null;
    }

    public ContextMenuNode node;
    public TwoWayConverter owner;
    public ContextMenuState lazyState;
    public ContextMenuStateHolder stateHolder;
    public Function1 stateSource;

    public DelegatingNode(TwoWayConverter owner, ContextMenuState lazyState, ContextMenuStateHolder stateHolder, Function1 stateSource) {
        this.owner = owner;
        this.lazyState = lazyState;
        this.stateHolder = stateHolder;
        this.stateSource = stateSource;
    }

    @Override
    public final ContextMenuData data() {
        return (ContextMenuData) this.lazyDelegate.getValue();
    }
}
