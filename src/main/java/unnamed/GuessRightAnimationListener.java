/*
 * Chains two animations on the guess text: when the animation this listener is set on ends, the
 * view's hideAnimation starts on tvText.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.weights.GuessTextView;

/**
 * After a right guess has been shown, slides the text out.
 */
public class GuessRightAnimationListener implements Animation.AnimationListener {
    public final GuessTextView view;

    public GuessRightAnimationListener(GuessTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Starts on the same text view and replaces the animation that just finished.
        view.tvText.startAnimation(view.hideAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
