/*
 * When the fade animation ends, both the right-guess mark and the view behind it are set
 * INVISIBLE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.evnelia.now.drawit.weights.GuessTextView;

/**
 * Hides the right-guess mark and its background once they have faded.
 */
public class GuessFadeAnimationListener implements Animation.AnimationListener {
    public final GuessTextView view;

    public GuessFadeAnimationListener(GuessTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps their layout space, so the surrounding layout does not
        // shift.
        view.tvGuessRight.setVisibility(View.INVISIBLE);
        view.tvGuessRightBg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
