/*
 * Connects the countdown to its TimerView. Each tick turns the time left into used time, redraws
 * the text and clock, then tells the view's listener if there is one. Finish sets everything to
 * full.
 */
package unnamed;

import com.evnelia.now.drawit.weights.TimerView;

/**
 * The countdown of a TimerView: keeps its used time, text, clock and listener up to date.
 */
public class CountdownTimer extends Countdown {

    public final TimerView view;

    public CountdownTimer(TimerView view, long millis, long interval) {
        super(millis, interval);
        this.view = view;
    }

    @Override
    public void onTick(long millisLeft) {
        view.useTime = view.totalTime - millisLeft;
        view.updateDisplay();
        // Fraction used: a total of 30000 with 12000 left gives 18000 used and 0.6.
        view.clockView.setProgress(view.useTime * 1f / view.totalTime);
        if (view.listener != null) {
            view.listener.onTick(millisLeft);
        }
    }

    @Override
    public void onFinish() {
        view.useTime = view.totalTime;
        view.updateDisplay();
        view.clockView.setProgress(1f);
        if (view.listener != null) {
            view.listener.onFinish();
        }
    }
}
