package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Main-thread handler of HomeActivityPresenter's database copy: message 0 when copying begins,
 * 1 when the ai database could not be copied.
 */
public class MessageHandler extends Handler {

    public final HomeActivityPresenter presenter;

    public MessageHandler(HomeActivityPresenter presenter) {
        super(Looper.getMainLooper());
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Log.i("HomeActivityPresenter", "copying the bundled databases");
        } else if (msg.what == 1) {
            Log.w("HomeActivityPresenter", "ai.db was not copied; the word list stays as it was");
        }
    }
}
