// Stand-in for an R8-merged library class; as DelegatingNode's owner, e is the attached node and f its status.
package unnamed;

public class j71 {
    public Object e;
    public jn1 f;
}
