// Stand-in for the type of the Compose runtime's Composer.Empty (R8-merged); r is VisualTransformation.None.
package unnamed;

public class d91 implements SentinelValue {
    /** VisualTransformation.None. */
    public static final pr1 r = new pr1();
}
