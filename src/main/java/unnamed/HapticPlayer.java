// The theme's haptic output: the device's vibrator.
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class HapticPlayer {
    public final Vibrator vibrator;

    public HapticPlayer(Context context) {
        vibrator = context.getSystemService(Vibrator.class);
    }
}
