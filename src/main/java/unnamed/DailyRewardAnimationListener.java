/*
 * Restarts the finished animation on the daily reward label each time it ends, so one pass leads
 * straight into the next.
 */
package unnamed;

import android.view.animation.Animation;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;

/**
 * Loops the daily reward label's pulse while the reward is ready.
 */
public class DailyRewardAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public DailyRewardAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reuses the animation object that just ended rather than loading a new one.
        fragment.tvDailyReward.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
