// R8-merged Function0, variant 12: returns the captured list (ScaledText's live segments).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListBoundLambda implements Function0 {
    private final List list;

    public ListBoundLambda(List list, byte tag) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list;
    }
}
