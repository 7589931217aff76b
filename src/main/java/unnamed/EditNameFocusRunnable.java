package unnamed;

import com.evnelia.now.drawit.ui.dialog.EditNameDialogFragment;

/**
 * Brings up the keyboard for the name field once the dialog is on screen.
 */
public class EditNameFocusRunnable implements Runnable {
    public final EditNameDialogFragment fragment;

    public EditNameFocusRunnable(EditNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.toggleKeyboard();
        }
    }
}
