package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.evnelia.now.drawit.ui.dialog.TimeUpDialogFragment;

/**
 * Keeps back from closing "time's up": the round ends on its own a second later.
 */
public class TimeUpKeyListener implements DialogInterface.OnKeyListener {
    public final TimeUpDialogFragment fragment;

    public TimeUpKeyListener(TimeUpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
