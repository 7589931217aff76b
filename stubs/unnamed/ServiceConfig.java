package unnamed;

import android.content.Context;

/**
 * Stand-in for the service SDK that MyApp initialises and leaves disabled (setEnabled false):
 * there is no service here to reach.
 */
public final class ServiceConfig {

    private static ServiceConfig instance;

    public static synchronized ServiceConfig getInstance() {
        if (instance == null) {
            instance = new ServiceConfig();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
    }

    public void init(Context context, String appId) {
    }
}
