// Stand-in for a library node JobRegistry resets: flags e and d, then a() to act on them.
package unnamed;

public abstract class RegistryNode {
    public boolean e;
    public boolean d;

    public abstract void a();
}
