// Stand-in for kotlin.jvm.functions.Function0 under its minified name.
package unnamed;

public interface q40 extends kotlin.jvm.functions.Function0<Object> {
}
