// The stopwatch's display precision (gi in the minified files): tenths while running, hundredths otherwise.
package unnamed;

public enum Precision {
    TENTHS,
    HUNDREDTHS
}
