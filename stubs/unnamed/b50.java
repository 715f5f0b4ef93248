// Stand-in for kotlin.jvm.functions.Function1 under its minified name; i is invoke.
package unnamed;

public interface b50 extends Func1 {
    Object i(Object a);

    @Override
    default Object invoke(Object a) {
        return i(a);
    }
}
