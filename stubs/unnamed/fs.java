// Stand-in for an R8-merged holder of Compose statics: K is rememberSaveable(inputs, init), which with no saved
// state registry (the host has none) remembers init's value until an input changes.
package unnamed;

public final class fs {
    public static Object K(Object[] inputs, kotlin.jvm.functions.Function0 init, w50 composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.f(input);
        }
        Object value = composer.K();
        if (invalid || value == gm.a) {
            value = init.invoke();
            composer.f0(value);
        }
        return value;
    }
}
