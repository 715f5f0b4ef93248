/*
 * Calls one of four zp functions, chosen by kind, with the captured scope and operation,
 * streamOutput cast to UiComposer, and RestartScope.updateChangedFlags(1), then returns tp1.a.
 */
package unnamed;

public final class LambdaAction implements f50 {
    public final byte $kind;
    public final mq $this_Content;
    public final b50 $streamViewModel;

    public LambdaAction(mq scope, b50 operation, int i, byte kind) {
        this.$kind = kind;
        this.$this_Content = scope;
        this.$streamViewModel = operation;
    }

    @Override
    public final Object f(Object streamOutput, Object outputConsumer) {
        byte kind = this.$kind;
        tp1 unit = tp1.a;
        b50 operation = this.$streamViewModel;
        mq scope = this.$this_Content;
        UiComposer streamViewModel = (UiComposer) streamOutput;
        // Kind 0 selects zp.k, 1 selects zp.h and 2 selects zp.g. Any other byte, including
        // negative ones, falls through to zp.c.
        switch (kind) {
            case 0:
                zp.k(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
            case 1:
                zp.h(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
            case 2:
                zp.g(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
            default:
                zp.c(scope, operation, streamViewModel, RestartScope.updateChangedFlags(1));
                return unit;
        }
    }
}
