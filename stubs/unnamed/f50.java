// Stand-in for kotlin.jvm.functions.Function2 under its minified name; f is invoke.
package unnamed;

public interface f50 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return f(a, b);
    }
}
