// Stand-in for kotlin.jvm.functions.Function3 under its minified name; c is invoke.
package unnamed;

public interface g50 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return c(a, b, c);
    }
}
