// Stand-in for a library registry entry: job is its running job, owner.node the node it drives.
package unnamed;

public class JobEntry {
    public Cancellable job;
    public Owner owner;

    public static class Owner {
        public Object node;
    }
}
