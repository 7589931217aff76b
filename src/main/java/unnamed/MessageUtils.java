package unnamed;

import android.widget.Toast;

import com.evnelia.now.drawit.base.MyApp;

/**
 * Short messages shown to the player.
 */
public class MessageUtils {

    public static void show(String message) {
        Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
