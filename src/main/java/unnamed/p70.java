// The haptic patterns under their minified name.
package unnamed;

public class p70 extends HapticKind {
    p70(int ordinal) {
        super(ordinal);
    }
}
