// Stand-in for BaseContinuationImpl.create as createWith (completion first). Declared in
// Java so that Kotlin overrides may take the completion as nullable or not.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCreate {
    default Continuation<Object> createWith(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
