// R8-merged semantics block, variant 8: contentDescription = the captured description.
package unnamed;

public final class DescriptionLambda implements ReceiverFunction {
    private final String description;

    public DescriptionLambda(String description, byte tag) {
        this.description = description;
    }

    @Override
    public Object i(Object receiver) {
        ((SemanticsConfig) receiver).description = description;
        return tp1.a;
    }
}
