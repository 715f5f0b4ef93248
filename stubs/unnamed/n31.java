// Stand-in for kotlin.jvm.internal.Ref.IntRef; d is element.
package unnamed;

public final class n31 {
    public int d;
}
