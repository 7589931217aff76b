/*
 * Defers a text change: when the observed animation ends, it shows the stored sequence in the
 * GuessTextView with the stored animate flag. It ignores start and repeat events.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.weights.GuessTextView;

public class TextSwapAnimationListener implements Animation.AnimationListener {

    public final GuessTextView view;

    public final boolean animate;

    public final CharSequence sequence;

    public TextSwapAnimationListener(GuessTextView view,CharSequence sequence, boolean animate){
        this.view = view;
        this.animate = animate;
        this.sequence = sequence;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs only after the animation finishes, so the old text stays on screen while it plays.
        view.showText(sequence, animate);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
