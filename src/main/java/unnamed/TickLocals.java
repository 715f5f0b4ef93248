// The tick source's composition local; by default the wall clock.
package unnamed;

public final class TickLocals {
    public static final LocalKey localTickSource = new LocalKey(TickSource::new, (byte) 1);
}
