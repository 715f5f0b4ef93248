// Stand-in for an R8-merged holder: r is VisualTransformation.None.
package unnamed;

public class d91 {
    /** VisualTransformation.None. */
    public static final pr1 r = new pr1();
}
