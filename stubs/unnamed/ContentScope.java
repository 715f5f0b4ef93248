// Stand-in for the receiver scope of four unserved library composables (ContentComposables, restarted by LambdaAction).
package unnamed;

public interface ContentScope {
}
