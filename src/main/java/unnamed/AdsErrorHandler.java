/*
 * A Handler that dismisses its dialog on message 0 and ignores other codes; the sender chooses the
 * delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnelia.now.drawit.ui.dialog.AdsErrorDialogFragment;

/**
 * Closes the no-ad message when its 2 s are up (message 0).
 */
public class AdsErrorHandler extends Handler {
    public final AdsErrorDialogFragment fragment;

    public AdsErrorHandler(AdsErrorDialogFragment fragment) {
        // Bound to the main looper so that dismiss runs on the UI thread whatever thread sent the
        // message.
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
