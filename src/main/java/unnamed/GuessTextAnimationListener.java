/*
 * Clears the guess text view's label when an attached animation ends, replacing it with a single
 * space; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.weights.GuessTextView;

public class GuessTextAnimationListener implements Animation.AnimationListener {

    public final GuessTextView view;

    public GuessTextAnimationListener(GuessTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A space rather than an empty string keeps the text non-empty after the animation.
        view.tvText.setText(" ");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
