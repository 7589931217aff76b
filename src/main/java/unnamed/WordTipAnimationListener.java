/*
 * Keeps NewWordTipDialogFragment's tvHand animating by starting the finished animation on it again
 * each time it ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.dialog.NewWordTipDialogFragment;

/**
 * Loops the pointing finger of the new-word tip.
 */
public class WordTipAnimationListener implements Animation.AnimationListener {
    public final NewWordTipDialogFragment fragment;

    public WordTipAnimationListener(NewWordTipDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reusing the ended Animation object makes the loop endless until the animation is cleared
        // from tvHand or the dialog goes away.
        fragment.tvHand.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
