/*
 * Calls one of four ContentComposables functions, chosen by kind, with the captured scope and operation,
 * streamOutput cast to UiComposer, and RestartScope.updateChangedFlags(1), then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAction implements Function2 {
    public final byte $kind;
    public final ContentScope $this_Content;
    public final Function1 $streamViewModel;

    public LambdaAction(ContentScope scope, Function1 operation, int i, byte kind) {
        this.$kind = kind;
        this.$this_Content = scope;
        this.$streamViewModel = operation;
    }

    @Override
    public final Object invoke(Object streamOutput, Object outputConsumer) {
        byte kind = this.$kind;
        Unit unit = Unit.INSTANCE;
        Function1 operation = this.$streamViewModel;
        ContentScope scope = this.$this_Content;
        UiComposer streamViewModel = (UiComposer) streamOutput;
        // Kind 0 selects ContentComposables.content0, 1 selects ContentComposables.content1 and 2 selects ContentComposables.content2. Any other byte, including
        // negative ones, falls through to ContentComposables.content3.
        switch (kind) {
            case 0:
                ContentComposables.content0(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
            case 1:
                ContentComposables.content1(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
            case 2:
                ContentComposables.content2(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
            default:
                ContentComposables.content3(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
        }
    }
}
