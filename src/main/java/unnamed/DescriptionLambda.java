// R8-merged semantics block, variant 8: contentDescription = the captured description.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block that sets the accessibility description on the config it receives.
 */
public final class DescriptionLambda implements Function1 {
    private final String description;

    public DescriptionLambda(String description, byte tag) {
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).description = description;
        return Unit.INSTANCE;
    }
}
