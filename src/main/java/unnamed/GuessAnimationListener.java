/*
 * Shows the guess-right text and its background when an animation starts. When the animation ends,
 * it plays the owner's fade animation on both views. The same fadeAnimation instance is started on
 * both views, so they fade together.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.evnelia.now.drawit.weights.GuessTextView;

public class GuessAnimationListener implements Animation.AnimationListener {
    public final GuessTextView owner;

    public GuessAnimationListener(GuessTextView guessTextView) {
        this.owner = guessTextView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.tvGuessRight.startAnimation(this.owner.fadeAnimation);
        this.owner.tvGuessRightBg.startAnimation(this.owner.fadeAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.owner.tvGuessRightBg.setVisibility(View.VISIBLE);
        this.owner.tvGuessRight.setVisibility(View.VISIBLE);
    }
}
