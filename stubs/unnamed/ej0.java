// Stand-in for a library registry entry: d is its running job, a.e the node it drives.
package unnamed;

public class ej0 {
    public eg d;
    public Owner a;

    public static class Owner {
        public Object e;
    }
}
