package unnamed;

import android.view.animation.Animation;

/**
 * When the wheel stops: frees it for the next spin and reports the sector it landed on.
 */
public class SpinEndListener implements Animation.AnimationListener {
    public final SpinWheelAnimator animator;

    public SpinEndListener(SpinWheelAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animator.running = false;
        if (animator.listener != null) {
            animator.listener.onSpinFinished(animator.sector);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
