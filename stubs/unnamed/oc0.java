// Stand-in for the entry type z5's vector holds.
package unnamed;

public interface oc0 {
}
