/*
 * Click listener that dismisses the VipDialogFragment passed in, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.VipDialogFragment;

public class DismissOnClickListener implements View.OnClickListener {
    public final VipDialogFragment dialog;

    public DismissOnClickListener(VipDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
