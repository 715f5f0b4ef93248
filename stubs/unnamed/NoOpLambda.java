// Stand-in for an R8-merged lambda class; every body is {} here: tags 4 to 9 are TerminalComposablesKt's semantics
// blocks, tag 19 the empty frame callback.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    public final byte tag;

    public NoOpLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object a) {
        return Unit.INSTANCE;
    }
}
