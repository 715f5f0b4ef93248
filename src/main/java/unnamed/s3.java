// TaskDispatcher under its minified name, as the screens build it (s3(a, b, tag)) and pass it as a Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class s3 implements Function0 {
    private final TaskDispatcher task;

    public s3(Object payload, Object context, byte type) {
        task = new TaskDispatcher(payload, context, type);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
