// Stand-in for a library base class whose b() releases what the subclass holds (like onCleared).
package unnamed;

public abstract class Clearable {
    public abstract void onCleared();
}
