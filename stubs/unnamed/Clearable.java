// Stand-in for a library base class whose onCleared() releases what the subclass holds.
package unnamed;

public abstract class Clearable {
    public abstract void onCleared();
}
