// Stand-in for an R8-merged library lambda; tag 25 is draggable's CanDrag, which takes every pointer.
package unnamed;

public final class NodeLambda implements b50 {
    public final byte tag;

    public NodeLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object i(Object change) {
        return Boolean.TRUE;
    }
}
