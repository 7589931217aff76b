package unnamed;

import com.evnelia.now.drawit.weights.LotteryView;

/**
 * Passes the sector the wheel stopped on to the wheel's listener.
 */
public class SpinCallback implements SpinWheelAnimator.SpinListener {
    public final LotteryView view;

    public SpinCallback(LotteryView view) {
        this.view = view;
    }

    @Override
    public void onSpinFinished(int sector) {
        if (view.listener != null) {
            view.listener.onResult(sector);
        }
    }
}
