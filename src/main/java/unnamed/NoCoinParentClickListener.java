package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.NoCoinDialogFragment;

/**
 * Closes the no-coin dialog on a tap beside its content.
 */
public class NoCoinParentClickListener implements View.OnClickListener {
    public final NoCoinDialogFragment fragment;

    public NoCoinParentClickListener(NoCoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
