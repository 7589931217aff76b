/*
 * Main-thread handler that dismisses the UnlockDialogFragment it was built with when it receives
 * message 0. Other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnelia.now.drawit.ui.dialog.UnlockDialogFragment;

/**
 * Closes the unlocked-words dialog when its 3 s are up (message 0).
 */
public class UnlockHandler extends Handler {
    public final UnlockDialogFragment fragment;

    public UnlockHandler(UnlockDialogFragment fragment) {
        // The main looper makes dismiss run on the UI thread even when the message is sent from
        // another thread.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.dismiss();
        }
    }
}
