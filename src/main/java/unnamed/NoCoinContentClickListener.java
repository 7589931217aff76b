package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.NoCoinDialogFragment;

/**
 * Keeps a tap on the no-coin dialog's content from reaching the layout behind it, which closes the dialog.
 */
public class NoCoinContentClickListener implements View.OnClickListener {
    public final NoCoinDialogFragment fragment;

    public NoCoinContentClickListener(NoCoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
