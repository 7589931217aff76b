/*
 * Dismisses the UnlockDialogFragment given at construction on any click of the view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.UnlockDialogFragment;

/**
 * Closes the unlocked-words dialog on a tap.
 */
public class UnlockContentClickListener implements View.OnClickListener {
    public final UnlockDialogFragment fragment;

    public UnlockContentClickListener(UnlockDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
