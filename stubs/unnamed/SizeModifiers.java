// Stand-in for Compose foundation's size modifiers under WorldZonesScreen's name: the fills, size, width, height,
// sizeIn and heightIn.
package unnamed;

public final class SizeModifiers {
    public static final FillElement fillMaxWidth = new FillElement(1, 1f);

    public static final FillElement fillMaxSize = new FillElement(2, 1f);

    public static final FillElement fillMaxHeight = new FillElement(0, 1f);

    /** Sizes in dp; heightIn's mask bit 2 leaves max unset. */
    public static UiModifier size(float size) {
        return new SizeMod(size, size, size, size);
    }

    public static UiModifier width(float width) {
        return new SizeMod(width, width, Float.NaN, Float.NaN);
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return modifier.then(new SizeMod(width, width, height, height));
    }

    public static UiModifier sizeIn(UiModifier modifier, float min) {
        return modifier.then(new SizeMod(min, Float.NaN, min, Float.NaN));
    }

    public static UiModifier heightIn(UiModifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeMod(Float.NaN, Float.NaN, min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** Modifier.height(dp). */
    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new SizeMod(Float.NaN, Float.NaN, height, height));
    }
}
