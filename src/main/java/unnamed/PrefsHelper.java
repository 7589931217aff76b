package unnamed;

import android.content.Context;

/**
 * Int settings in the app's "config" preferences, for any view with a context.
 */
public interface PrefsHelper {

    Context getContext();

    /** The stored value, or 0 when the key was never written. */
    default int getInt(String key) {
        return getContext().getSharedPreferences("config", Context.MODE_PRIVATE).getInt(key, 0);
    }

    default void putInt(String key, int value) {
        getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
