// R8-merged lambdas of two arguments; variants 0 to 3 are Compose UI's node setters (measure policy, composition
// locals, composite key hash, modifier) on a LayoutTreeNode; 20 restarts TerminalSpacer.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoArgLambda implements Function2 {
    private final byte tag;
    private final int changed;

    public TwoArgLambda(byte tag) {
        this(0, tag);
    }

    public TwoArgLambda(int changed, byte tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (tag == 20) {
            TerminalComposablesKt.TerminalSpacer(RestartScope.updateChangedFlags(changed | 1), (UiComposer) node);
            return Unit.INSTANCE;
        }
        LayoutTreeNode n = (LayoutTreeNode) node;
        switch (tag) {
            case 0:
                n.policy = (MeasurePolicy) value;
                break;
            case 1:
                n.locals = value;
                break;
            case 2:
                n.keyHash = (Integer) value;
                break;
            case 3:
                n.setModifier((UiModifier) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
