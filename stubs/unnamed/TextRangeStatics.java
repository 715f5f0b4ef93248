// Stand-in for Compose's TextRange companion; marker is read where its class initialisation stood.
package unnamed;

public final class TextRangeStatics {
    public static int marker;
}
