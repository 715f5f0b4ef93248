// Stand-in for a library registry entry: d is its running job, a.e the node it drives.
package unnamed;

public class JobEntry {
    public Cancellable job;
    public Owner owner;

    public static class Owner {
        public Object node;
    }
}
