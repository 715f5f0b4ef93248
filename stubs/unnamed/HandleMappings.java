// R8's switch map over Handle (Cursor, SelectionStart, SelectionEnd) for the selection magnifier.
package unnamed;

public final class HandleMappings {
    public static final int[] $SwitchMap$unnamed$Handle = {1, 2, 3};
}
