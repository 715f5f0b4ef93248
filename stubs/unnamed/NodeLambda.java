// Stand-in for an R8-merged library lambda; tag 25 is draggable's CanDrag, which takes every pointer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeLambda implements Function1 {
    public final byte tag;

    public NodeLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object change) {
        return Boolean.TRUE;
    }
}
