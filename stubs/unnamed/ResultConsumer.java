// Stand-in for androidx.core.util.Consumer: accept takes a delivered value.
package unnamed;

public interface ResultConsumer extends java.util.function.Consumer<Object> {
}
