/*
 * Writes debug-level messages under the "ad_manager" tag.
 */
package unnamed;

import android.util.Log;

/**
 * The cross-promotion log.
 */
public class AdLog {
    public static void log(String message) {
        Log.d("ad_manager", message);
    }
}
