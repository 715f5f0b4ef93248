// Stand-in for androidx.core ViewStructureCompat: the view structure a content-capture event carries.
package unnamed;

public class CapturedStructure {
}
