package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;

/**
 * Restarting the play animation each time one ends keeps tvPlay animating in a continuous loop.
 */
public class PlayEndAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public PlayEndAnimationListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Builds a new play animation each time instead of reusing the one that just ended.
        fragment.tvPlay.startAnimation(HomeFragment.getPlayAnimation(fragment));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
