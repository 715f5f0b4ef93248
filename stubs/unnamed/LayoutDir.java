// Stand-in for Compose's LayoutDirection (FontResolver in SelectionLayout).
package unnamed;

public enum LayoutDir implements FontResolver {
    Ltr,
    Rtl
}
