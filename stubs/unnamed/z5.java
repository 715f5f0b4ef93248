// Stand-in for a library registry whose b is a vector of oc0 entries.
package unnamed;

public final class z5 {
    public sq0 b;
}
