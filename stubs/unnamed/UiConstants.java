// Stand-in for a library holder of UI constants: the alignments (rowAlignment is Alignment.Top under
// WorldZonesScreen's name), Compose UI's node setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) and Styles' default style.
package unnamed;

public class UiConstants {
    public static final UiConstants styleDefault = new UiConstants();

    /** Alignment.TopStart, Center; Alignment.Top, CenterVertically. */
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);

    public static final BiasAlignment center = new BiasAlignment(0f, 0f);

    public static final VerticalBiasAlignment rowAlignment = new VerticalBiasAlignment(-1f);

    public static final VerticalBiasAlignment centerVertically = new VerticalBiasAlignment(0f);

    public static final TwoArgLambda setPolicy = new TwoArgLambda((byte) 0);
    public static final TwoArgLambda setLocals = new TwoArgLambda((byte) 1);
    public static final TwoArgLambda setKeyHash = new TwoArgLambda((byte) 2);
    public static final TwoArgLambda setModifier = new TwoArgLambda((byte) 3);
}
