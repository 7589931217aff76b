package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.NewWordTipDialogFragment;

/**
 * Closes the new-word tip on a tap beside it.
 */
public class WordTipClickListener implements View.OnClickListener {
    public final NewWordTipDialogFragment fragment;

    public WordTipClickListener(NewWordTipDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
