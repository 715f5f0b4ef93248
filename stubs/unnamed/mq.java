// Stand-in for the receiver scope of four unserved library composables (LambdaAction's zp.k/h/g/c).
package unnamed;

public interface mq {
}
