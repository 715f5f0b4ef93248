// Stand-in for the Compose runtime's Composer.Companion: a is Composer.Empty as the composer wrappers return it.
package unnamed;

public class gm {
    public static final d91 a = new d91();
}
