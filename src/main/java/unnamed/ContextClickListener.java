package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.VipDialogFragment;

/**
 * Keeps a tap on the VIP offer's content from reaching the layout behind it, which closes the dialog.
 */
public class ContextClickListener implements View.OnClickListener {
    public final VipDialogFragment fragment;

    public ContextClickListener(VipDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
