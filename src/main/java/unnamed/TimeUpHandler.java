/*
 * Main-thread handler for a TimeUpDialogFragment. Message 0 closes the dialog and, when its parent
 * fragment is a PlayFragment, calls that fragment's gameOver; all other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnelia.now.drawit.ui.dialog.TimeUpDialogFragment;
import com.evnelia.now.drawit.ui.fragment.PlayFragment;

/**
 * One second after "time's up" shows (message 0): closes it and ends the round.
 */
public class TimeUpHandler extends Handler {
    public final TimeUpDialogFragment fragment;

    public TimeUpHandler(TimeUpDialogFragment fragment) {
        // Tying the handler to the main looper makes dismiss and gameOver run on the UI thread,
        // whichever thread sends the message.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.dismiss();
            if (fragment.getParentFragment() instanceof PlayFragment) {
                ((PlayFragment) fragment.getParentFragment()).gameOver();
            }
        }
    }
}
