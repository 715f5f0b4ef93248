// The keys' colour roles under their minified name.
package unnamed;

public class jr0 extends KeyKind {
    jr0(int ordinal) {
        super(ordinal);
    }
}
