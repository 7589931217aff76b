/*
 * Animation listener that starts the fragment's playAnimation on its tvPlay view once the observed
 * animation ends. It ignores start and repeat events.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;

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
        // Reads both fields from the fragment at the moment the animation ends, so they must be
        // set by then.
        fragment.tvPlay.startAnimation(fragment.playAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
