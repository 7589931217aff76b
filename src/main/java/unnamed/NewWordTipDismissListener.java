package unnamed;

import android.view.View;

import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment;

/**
 * Shows the home screen's word button and its tip again once the new-word tip is gone.
 */
public class NewWordTipDismissListener implements BaseDialogFragment.DismissListener {
    public final HomeFragment fragment;

    public NewWordTipDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.rlBtWord != null) {
            fragment.rlBtWord.setVisibility(View.VISIBLE);
            fragment.rlWordTip.setVisibility(View.VISIBLE);
        }
    }
}
