package unnamed;

import android.content.Context;

/**
 * The application's callback for the setup SDK; MyApp hands it over at start.
 */
public class SetupCallback {

    public final Context context;

    public SetupCallback(Context context) {
        this.context = context;
    }
}
