package unnamed;

import android.util.Log;

/**
 * Billing log, written only while BillingService's debug logging is on.
 */
public class LogUtils {

    public static boolean enabled;

    public static void log(String message) {
        if (enabled) {
            Log.d("billing", message);
        }
    }
}
