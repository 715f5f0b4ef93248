// Stand-in for Compose UI's FontFamily under ClockDisplayKt's name (= k30).
package unnamed;

public interface FontFamilyRef {
}
