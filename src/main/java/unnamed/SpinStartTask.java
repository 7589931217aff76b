package unnamed;

/**
 * Starts the wheel's turn once its fade-in has run.
 */
public class SpinStartTask implements Runnable {
    public final SpinWheelAnimator animator;

    public SpinStartTask(SpinWheelAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.spin();
    }
}
