// Stand-in for kotlinx.coroutines.ChildJob: A is parentCancelled.
package unnamed;

public interface ud0 {
    void A(kotlinx.coroutines.ParentJob parent);
}
