// Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name.
package unnamed;

public final class n31 {
    public int d;
}
