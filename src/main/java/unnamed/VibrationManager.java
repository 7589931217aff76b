package unnamed;

import android.content.Context;
import android.os.Vibrator;

import com.evnelia.now.drawit.base.MyApp;

/**
 * Short vibrations on taps and events, unless the player turned them off in settings ("vibrate"
 * in the "config" preferences).
 */
public class VibrationManager {

    private static VibrationManager instance;

    public boolean enabled;

    public static synchronized VibrationManager getInstance() {
        if (instance == null) {
            instance = new VibrationManager();
            instance.enabled = MyApp.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE)
                    .getBoolean("vibrate", true);
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void vibrate(long milliseconds) {
        if (enabled) {
            ((Vibrator) MyApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
        }
    }
}
