// Stand-in for the Compose runtime's ComposableLambdaImpl: a real ComposableLambda whose block gets the code's
// composer wrapper (UiComposer) for the runtime's Composer; the invoke overloads call it with the wrapped composer.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public class ComposableLambdaImpl {
    public final ComposableLambda lambda;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    ComposableLambdaImpl(ComposableLambda a) {
        this.lambda = a;
    }

    public Object invoke(UiComposer composer, int changed) {
        return lambda.invoke(composer.composer, changed);
    }

    public Object invoke(Object p, UiComposer composer, int changed) {
        return lambda.invoke(p, composer.composer, changed);
    }

    /** A composable block of the code (Function2 or Function3) as the runtime calls it; its arity is the block's. */
    static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
        final Object block;

        Block(Object b) {
            this.block = b;
        }

        @Override
        public int getArity() {
            return block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(UiComposer.of(c), changed);
        }

        @Override
        public Object invoke(Object p, Object c, Object changed) {
            return ((Function3) block).invoke(p, UiComposer.of(c), changed);
        }
    }
}
