/*
 * When the animation it listens to ends, it hides the tip and then dismisses the
 * NewWordTipDialogFragment given at construction.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.dialog.NewWordTipDialogFragment;

/**
 * Closes the new-word tip when its countdown on the word button runs out.
 */
public class WordTipHideListener implements Animation.AnimationListener {
    public final NewWordTipDialogFragment fragment;

    public WordTipHideListener(NewWordTipDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding the tip comes before dismiss, so the tip is already hidden when the dialog is
        // taken down.
        fragment.setTipVisible(false);
        fragment.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
