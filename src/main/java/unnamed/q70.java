// The theme's haptic output under its minified name.
package unnamed;

public final class q70 extends HapticPlayer {
    public q70(android.content.Context context, int level) {
        super(context, level);
    }
}
