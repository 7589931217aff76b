package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evnelia.now.drawit.ui.dialog.EditNameDialogFragment;

/**
 * The keyboard's done key completes the name, as the complete button does.
 */
public class EditNameEditorActionListener implements TextView.OnEditorActionListener {
    public final EditNameDialogFragment fragment;

    public EditNameEditorActionListener(EditNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        fragment.complete();
        return true;
    }
}
