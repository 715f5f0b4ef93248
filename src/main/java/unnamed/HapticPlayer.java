// The theme's haptic output: the device's vibrator at the haptic level from the settings (0: off, up to 3).
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class HapticPlayer {
    public final Vibrator vibrator;
    public final int level;

    public HapticPlayer(Context context, int level) {
        vibrator = context.getSystemService(Vibrator.class);
        this.level = level;
    }

    /** A click of 10 ms (light) to 25 ms (equals), stronger with the level; nothing when off. */
    public void play(HapticKind kind) {
        if (kind != null && level > 0 && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(10 + 5L * kind.ordinal(), Math.min(255, 85 * level)));
        }
    }
}
