package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;

/**
 * Follows the play label's animation with its end animation; PlayEndAnimationListener starts the
 * first one again, so the two loop.
 */
public class PlayAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public PlayAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.tvPlay.startAnimation(fragment.playEndAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
