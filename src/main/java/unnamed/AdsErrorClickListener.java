/*
 * Dismisses the AdsErrorDialogFragment it was built with, on any click of the view it is set on.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.AdsErrorDialogFragment;

/**
 * Closes the no-ad message on a tap.
 */
public class AdsErrorClickListener implements View.OnClickListener {
    public final AdsErrorDialogFragment fragment;

    public AdsErrorClickListener(AdsErrorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
