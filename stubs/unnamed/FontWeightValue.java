// Stand-in for Compose UI's FontWeight under ClockDisplayKt's name (= h40).
package unnamed;

public interface FontWeightValue {
    FontWeightValue heavy = h40.h;
}
