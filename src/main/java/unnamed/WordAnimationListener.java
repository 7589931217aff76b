/*
 * Restarts an animation on the HomeFragment's btWord button each time it ends, so the animation
 * repeats.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;

/**
 * Loops the word button's pulse while the player can afford new words.
 */
public class WordAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public WordAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The same Animation object is started again on every end, so the loop continues until
        // that animation is cleared or replaced on the view.
        fragment.btWord.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
