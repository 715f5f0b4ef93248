// Stand-in for kotlin's Function2 used as a suspend CoroutineScope.() -> Unit block (= f50).
package unnamed;

public interface SuspendBlock extends f50 {
}
