// Stand-in for the type of the Compose runtime's Composer.Empty (R8-merged).
package unnamed;

public class d91 implements SentinelValue {
}
