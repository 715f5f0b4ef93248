// Stand-in for kotlin.jvm.functions.Function0; run is invoke.
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
