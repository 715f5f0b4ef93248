// Stand-in for kotlin's KFunction: the type a bound function reference (a4) is cast through.
package unnamed;

public interface p50 {
}
