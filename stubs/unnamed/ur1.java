// Stand-in for a library base class whose b() releases what the subclass holds (like onCleared).
package unnamed;

public abstract class ur1 {
    public abstract void b();
}
