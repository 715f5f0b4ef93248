// Stand-in for Compose foundation's Arrangement objects the screens name: Start, Top and SpaceBetween.
package unnamed;

public final class Arrangements {
    /** Arrangement.Start, Arrangement.Top, Arrangement.SpaceBetween. */
    public static final Arrangement start = new Arrangement((byte) 0);

    public static final Arrangement top = start;

    public static final Arrangement spaceBetween = new Arrangement((byte) 3);
}
